package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.zxing.common.detector.MathUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Small helpers: lazy values, job cancelling, permission checks, fatal-error rethrow and pixel
 * math.
 */
public final class oy {
    private oy() {
    }

    /** A lazy value computed by initializer under the given thread-safety mode. */
    public static m91 q(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(mode, initializer));
    }

    public static m91 q(r91 mode, Function0 initializer) {
        return q(mode.mode, initializer);
    }

    /** Cancels the job (no cause). */
    public static void d(Job job) {
        job.cancel(null);
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the permission is granted to the app. */
    public static int e(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Rethrows errors no caller can recover from; other throwables return. */
    public static void B(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** Distance between two points. */
    public static float h(float aX, float aY, float bX, float bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }

    /** Rounds to the nearest int. */
    public static int w(float d) {
        return MathUtils.round(d);
    }

    /** The m91 face of a Kotlin Lazy. */
    public static final class LazyValue implements m91 {
        public final Lazy delegate;

        public LazyValue(Lazy delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object getValue() {
            return delegate.getValue();
        }

        @Override
        public boolean isInitialized() {
            return delegate.isInitialized();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
