package unnamed;

/** Base of items; declares nothing of its own. */
public abstract class ItemBase {
}
