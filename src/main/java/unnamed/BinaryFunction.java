package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback (the Kotlin (A, B) -> R lambda type), e.g. the code and whether it is
 * complete for VerificationCodeView.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
