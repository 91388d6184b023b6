package unnamed;

import java.util.Collections;
import java.util.List;

/** Small collection builders. */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** An immutable list holding just element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
