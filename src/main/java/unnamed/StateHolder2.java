/*
 * Plain mutable holder of two flags and a position and limit, with no behaviour of its own.
 */
package unnamed;

public final class StateHolder2 {
    public boolean hasBounds;
    public int position;
    public int limit;
    public boolean locked;
}
