package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda without parameters whose body is produce().
 */
public abstract class Supplier extends Lambda implements Function0 {
    public Supplier(int arity) {
        super(arity);
    }

    public abstract Object produce();

    @Override
    public final Object invoke() {
        return produce();
    }
}
