package unnamed;

/**
 * A view binding (see ViewBinding).
 */
public interface wy2 extends ViewBinding {
}
