package unnamed;

/** Owner that a bound reference points back to. */
public interface ReferenceOwner {
}
