/*
 * Holds a flag and the string form of a non-null object. a() returns that string unchanged, while
 * toString passes it through hq2.a when the flag is set. equals and hashCode use both the flag and
 * the string, so the same text with different flags counts as a different value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class g81 extends q81 {
    public final boolean c;
    public final String d;

    public g81(Object obj, boolean z) {
        super();
        obj.getClass();
        this.c = z;
        // The object is turned into text once, here, so later changes to that object do not change
        // this value.
        this.d = obj.toString();
    }

    @Override
    public final String a() {
        return this.d;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj == null || g81.class != obj.getClass()) {
                z = false;
            } else {
                g81 other = (g81) obj;
                if (this.c != other.c || !Intrinsics.areEqual(this.d, other.d)) {
                    return false;
                }
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.d.hashCode() + (Boolean.hashCode(this.c) * 31);
    }

    @Override
    public final String toString() {
        String str = this.d;
        if (this.c) {
            StringBuilder builder = new StringBuilder();
            hq2.a(builder, str);
            str = builder.toString();
        }
        return str;
    }
}
