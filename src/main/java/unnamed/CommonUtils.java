package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Small helpers the screens share: lazy values, launching and cancelling coroutines, permission
 * checks and theme colours.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The scoped provider of the component's object number id (a SwitchingProvider case). */
    public static Provider2 provider(DependencyContainer2 component, int id) {
        return ScopedProvider.ensureScoped(new SwitchingProvider(component, id, 0));
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return LazyFactory.create(mode, initializer);
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyFactory.create(mode, initializer);
    }

    /** Cancels the job, with no cause. */
    public static void cancel(Job job) {
        job.cancel(null);
    }

    /** scope.launch(context) { block }; see CoroutineBuildersKt.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuildersKt.launch(scope, context, block, mask);
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The colour a theme attribute of the context resolves to. */
    public static int resolveColorAttribute(Context context, int attr) {
        return CoroutineBuildersKt.resolveColor(context, attr);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
