package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list being built: elements are added, then it is handed on (usually as a read-only list).
 */
public final class MutablePhotoList extends ArrayList<Object> {
    public MutablePhotoList() {
        super();
    }

    public MutablePhotoList(Collection<?> elements) {
        super(elements);
    }
}
