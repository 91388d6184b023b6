/*
 * Counter over a long value that can add an amount, increment by one and be read.
 */
package unnamed;

public interface LongCounter {
    void add(long value);

    void increment();

    long value();
}
