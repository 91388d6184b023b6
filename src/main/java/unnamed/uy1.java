package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two values: c is the first, d the second.
 */
public final class uy1 {
    public final Object c;
    public final Object d;

    public uy1(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    public final kotlin.Pair toPair() {
        return new kotlin.Pair(c, d);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof uy1)) {
            return false;
        }
        uy1 pair = (uy1) other;
        return Intrinsics.areEqual(c, pair.c) && Intrinsics.areEqual(d, pair.d);
    }

    @Override
    public int hashCode() {
        return (c == null ? 0 : c.hashCode()) * 31 + (d == null ? 0 : d.hashCode());
    }

    @Override
    public String toString() {
        return "(" + c + ", " + d + ")";
    }
}
