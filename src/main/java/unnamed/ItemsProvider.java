package unnamed;

import java.util.List;

/**
 * Declares one method that supplies a raw List of items.
 */
public interface ItemsProvider {
    List getItems();
}
