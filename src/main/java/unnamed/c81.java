/*
 * Subclass of d81 that only forwards its message to the parent.
 */
package unnamed;

public final class c81 extends d81 {
    public c81(String str) {
        super(str);
    }
}
