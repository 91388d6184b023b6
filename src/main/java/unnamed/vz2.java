package unnamed;

/** Base of tree encoders; declares nothing of its own. */
public abstract class vz2 {
}
