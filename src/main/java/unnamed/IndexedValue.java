/*
 * ItemBase subtype that carries one integer position fixed at construction.
 */
package unnamed;

public final class IndexedValue extends ItemBase {
    public final int position;

    public IndexedValue(int i) {
        this.position = i;
    }
}
