package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Failures of the generated deserializing constructors (kotlinx PluginExceptionsKt).
 */
public final class AnimationCallback {
    private AnimationCallback() {
    }

    /** Reports the required fields missing from seen (those set in goldenMask). */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
