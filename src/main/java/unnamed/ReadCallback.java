package unnamed;

/** Told when a ReadBuffer read completes. */
public interface ReadCallback {
}
