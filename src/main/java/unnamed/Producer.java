package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin () -> value lambda.
 */
public interface Producer extends Function0 {
}
