package unnamed;

import java.util.ArrayList;

/** A list of pending callbacks; kind selects its role. */
public final class gm2 {

    public final int kind;

    public final ArrayList items = new ArrayList();

    public gm2(int kind) {
        this.kind = kind;
    }
}
