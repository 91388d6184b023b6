/*
 * Abstract holder of an insertion-ordered map, extras, whose equality, hash code and text form
 * come from that map alone; subclasses supply lookup by an n20 key through get.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object get(n20 key);

    @Override
    public final boolean equals(Object other) {
        // Only the maps are compared, so instances of two different subclasses are equal whenever
        // their maps are equal.
        if (other instanceof CreationExtras) {
            return this.extras.equals(((CreationExtras) other).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
