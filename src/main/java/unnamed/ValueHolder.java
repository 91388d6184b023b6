/*
 * Single-method interface for an object that exposes one value through getValue.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}
