package unnamed;

import java.util.Collections;

/**
 * A navigator's back stack: b holds the list of entries (a state flow), a is the lock that every
 * change of that list takes.
 */
public class hs1 {
    public final Object a = new Object();
    public final xp2 b = new xp2(Collections.emptyList());
}
