package unnamed;

import kotlin.Lazy;

/**
 * A value computed on first use and kept (a Kotlin Lazy that is also a ValueHolder).
 */
public interface m91 extends Lazy<Object>, ValueHolder {
    @Override
    Object getValue();
}
