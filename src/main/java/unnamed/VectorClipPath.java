package unnamed;

/** A clip path of a vector drawable. */
public final class VectorClipPath extends VectorElement {

    public VectorClipPath() {
    }

    public VectorClipPath(VectorClipPath source) {
        super(source);
    }
}
