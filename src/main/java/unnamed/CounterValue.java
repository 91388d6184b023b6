package unnamed;

/**
 * A counter whose current total can be read.
 */
public interface CounterValue {
    long value();
}
