package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/**
 * An animatable float property of a view or drawable (androidx FloatPropertyCompat), with a few
 * shared helpers: rounding, coroutine failure reporting and the empty serializers module.
 */
public abstract class ShapeDrawableBase<T> extends FloatPropertyCompat<T> {
    public static final SerializersModule emptySerializersModule = SerializersModuleKt.getEmptySerializersModule();

    public ShapeDrawableBase() {
        super("shapeProperty");
    }

    /** Rounds to the nearest int (Kotlin's roundToInt). */
    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }

    /** Hands an uncaught coroutine failure to the context's exception handler. */
    public static void q(CoroutineContext context, Throwable throwable) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, throwable);
    }
}
