/*
 * Mutable holder of three int fields, with no logic of its own.
 */
package unnamed;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
