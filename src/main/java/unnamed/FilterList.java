package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The topic filters of a SUBSCRIBE or UNSUBSCRIBE.
 */
public final class FilterList extends ArrayList {
    public FilterList(Collection filters) {
        super(filters);
    }
}
