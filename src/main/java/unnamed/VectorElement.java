package unnamed;

/** A leaf of a vector drawable's tree: a named path with its fill rule. */
public abstract class VectorElement extends VectorNode {

    public String name;

    public int fillRule;

    public VectorElement() {
    }

    public VectorElement(VectorElement source) {
        this.name = source.name;
        this.fillRule = source.fillRule;
    }
}
