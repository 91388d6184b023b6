/*
 * Declares one method that converts the implementing value into a TimePoint.
 */
package unnamed;

public interface TemporalConvertible {
    TimePoint toInstant();
}
