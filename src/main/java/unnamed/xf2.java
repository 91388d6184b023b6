package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The failed outcome of a runCatching: it holds the exception thrown.
 */
public final class xf2 implements Serializable {
    public final Throwable a;

    public xf2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xf2 && Intrinsics.areEqual(a, ((xf2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
