package unnamed;

/** A node of a vector drawable's tree. */
public abstract class VectorNode {

    /** Whether the node's look depends on the view state. */
    public boolean isStateful() {
        return false;
    }

    /** Applies the new view state; true when the node changed. */
    public boolean onStateChanged(int[] states) {
        return false;
    }
}
