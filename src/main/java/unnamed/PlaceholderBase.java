package unnamed;

/** Base of placeholders; declares nothing of its own. */
public abstract class PlaceholderBase {
}
