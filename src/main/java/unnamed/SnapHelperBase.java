package unnamed;

/** Base of snap helpers; declares nothing of its own. */
public abstract class SnapHelperBase {
}
