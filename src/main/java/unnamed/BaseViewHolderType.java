package unnamed;

/** Base type of view holders; declares nothing of its own. */
public abstract class BaseViewHolderType {
}
