package unnamed;

/** A reference bound to its owner. */
public abstract class BoundReference {

    public final ReferenceOwner owner;

    public BoundReference(ReferenceOwner owner) {
        this.owner = owner;
    }
}
