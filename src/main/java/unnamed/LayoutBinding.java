package unnamed;

/**
 * A view binding of an inflated layout; see ViewBinding.
 */
public interface LayoutBinding extends ViewBinding {
}
