package unnamed;

/** Receives values. */
public interface Receiver {
}
