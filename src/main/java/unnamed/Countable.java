/*
 * Interface extending Serializer2 with a single count() method that returns an int.
 */
package unnamed;

public interface Countable extends Serializer2 {
    int count();
}
