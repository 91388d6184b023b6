package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The rows handed to a list adapter (a plain array list).
 */
public final class RowList extends ArrayList {
    public RowList() {
    }

    public RowList(Collection rows) {
        super(rows);
    }
}
