package unnamed;

/** Told when a node should run. */
public interface NodeCallback {
}
