package unnamed;

/**
 * A callback given one int value; what it returns is handed back to its caller.
 */
public interface IntCallback {
    Object accept(Integer value);
}
