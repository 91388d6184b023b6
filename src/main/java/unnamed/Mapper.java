/*
 * Single-method contract that turns an Input into a MapResult.
 */
package unnamed;

public interface Mapper {
    MapResult map(Input input);
}
