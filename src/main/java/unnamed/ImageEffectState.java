/*
 * Abstract base in which type selects what state holds: an AnimatorDescriptor for 0, a
 * SizeEstimator for 2, an EffectConfig for 3, a Throwable or null for 4, and nothing for 6. Other
 * numbers passed to the single-int constructor get a BackEventCallback. The concrete methods cast
 * state to one of these types, so each works only on a matching instance: computeLayout and
 * applyAttributes need the EffectConfig, sizeOf needs the estimator, isVisible needs the
 * descriptor and isUnsafeAvailable needs an Unsafe. Subclasses supply the abstract memory,
 * listener, owner and insets methods.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

import sun.misc.Unsafe;
import androidx.core.view.WindowInsetsCompat;

public abstract class ImageEffectState implements SizeEstimator {

    public final int type;
    /**
     * Mutable field. Its runtime class must match what the method being called casts it to.
     */
    public Object state;

    public ImageEffectState(SizeEstimator sizeEstimator) {
        this.type = 2;
        // Rejects a null estimator before storing it.
        DeviceDetailFactory.requireNotNull("estimatorHandle", sizeEstimator);
        this.state = sizeEstimator;
    }

    public ImageEffectState(int i, Object obj) {
        this.type = i;
        this.state = obj;
    }

    public ImageEffectState(AnimatorDescriptor animatorDescriptor) {
        this.type = 0;
        animatorDescriptor.getClass();
        this.state = animatorDescriptor;
    }

    /**
     * Type 6 leaves state unset, so it stays null.
     */
    public ImageEffectState(int i) {
        this.type = i;
        switch (i) {
            case 3:
                this.state = new EffectConfig();
                return;
            case 4:
                this.state = null;
                return;
            case 6:
                return;
            default:
                this.state = new BackEventCallback(12);
                return;
        }
    }

    public abstract void addListener(EffectListener listener);

    public abstract void putBooleanAt(Object ownerHandle, long relativeOffset, boolean newValue);

    public abstract void putByteAt(Object carrierHandle, long fieldOffset, byte value);

    public abstract void putFloatAt(Object ownerHandle, long relativeOffset, float newValue);

    public abstract void putDoubleAt(Object ownerHandle, long relativeOffset, double newValue);

    public abstract void clearAddress(long length);

    public abstract void removeListener(EffectListener listener);

    public abstract void attach(EffectOwner effectOwner);

    public abstract void detach(EffectOwner effectOwner);

    public abstract boolean getBooleanAt(long relativeOffset, Object ownerHandle);

    public abstract float getFloatAt(long relativeOffset, Object ownerHandle);

    public abstract double getDoubleAt(long relativeOffset, Object ownerHandle);

    public abstract boolean isAligned();

    public abstract void freeAddress(long position);

    public abstract ImageEffectState newInstance();

    public abstract LifecycleState getPolicy();

    /**
     * Rewrites the config's four colors and four stop positions in place and returns the same
     * config, so both arrays need at least four slots. Orientation 1 runs start, start, end, end
     * from 0 to 1. Any other orientation is symmetric around 0.5 with the colors end, start,
     * start, end.
     */
    public EffectConfig computeLayout() {
        EffectConfig config = (EffectConfig) this.state;
        int type = config.orientation;
        int[] colors = config.colors;
        if (type != 1) {
            int i = config.endColor;
            colors[0] = i;
            colors[1] = config.startColor;
            colors[2] = colors[1];
            colors[3] = i;
        } else {
            int startColor = config.startColor;
            colors[0] = startColor;
            colors[1] = startColor;
            int endColor = config.endColor;
            colors[2] = endColor;
            colors[3] = endColor;
        }
        float[] positions = config.positions;
        // Example with intensity 0.4 and dropoff 0.2: the symmetric case gives 0.2, 0.2995, 0.7005
        // and 0.8, and orientation 1 gives 0, 0.4, 0.6 and 1. The 0.001 offset keeps the two inner
        // stops apart when intensity is 0.
        if (type != 1) {
            float max = Math.max(((1.0f - config.intensity) - 0.001f) / 2.0f, 0.0f);
            positions[0] = Math.max(((1.0f - config.intensity) - config.dropoff) / 2.0f, 0.0f);
            positions[1] = max;
            positions[2] = Math.min(((config.intensity + 1.0f) + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min(((config.intensity + 1.0f) + config.dropoff) / 2.0f, 1.0f);
        } else {
            positions[0] = 0.0f;
            positions[1] = Math.min(config.intensity, 1.0f);
            positions[2] = Math.min(config.intensity + config.dropoff, 1.0f);
            positions[3] = 1.0f;
        }
        return config;
    }

    /**
     * Checks by reflection that the Unsafe in state has objectFieldOffset, arrayBaseOffset,
     * arrayIndexScale, and get and put methods for int, long and Object at an (Object, long)
     * address. A null state gives false. A missing method throws NoSuchMethodException, which is
     * logged and also gives false.
     */
    public boolean isUnsafeAvailable() {
        if (((Unsafe) this.state) == null) {
            return false;
        }
        try {
            Class cls = ((Unsafe) this.state).getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            Class[] putObjectTypes = new Class[3];
            putObjectTypes[0] = Object.class;
            Class[] getObjectTypes = new Class[2];
            getObjectTypes[0] = Object.class;
            Class[] putLongTypes = new Class[3];
            putLongTypes[0] = Object.class;
            Class[] getLongTypes = new Class[2];
            getLongTypes[0] = Object.class;
            Class[] putIntTypes = new Class[3];
            putIntTypes[0] = Object.class;
            Class[] getIntTypes = new Class[2];
            getIntTypes[0] = Object.class;
            // The parameter arrays are filled out of order, but each one is complete before the
            // getMethod call that uses it.
            Class longType = Long.TYPE;
            getIntTypes[1] = longType;
            putIntTypes[1] = longType;
            cls.getMethod("getInt", getIntTypes);
            putIntTypes[2] = Integer.TYPE;
            getLongTypes[1] = longType;
            cls.getMethod("putInt", putIntTypes);
            putLongTypes[1] = longType;
            putLongTypes[2] = longType;
            cls.getMethod("getLong", getLongTypes);
            getObjectTypes[1] = longType;
            cls.getMethod("putLong", putLongTypes);
            putObjectTypes[1] = longType;
            putObjectTypes[2] = Object.class;
            cls.getMethod("getObject", getObjectTypes);
            cls.getMethod("putObject", putObjectTypes);
            return true;
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /**
     * Each attribute index is read only when present, so absent attributes keep the config's
     * current values. The method returns newInstance(), not this.
     */
    public ImageEffectState applyAttributes(TypedArray typedArray) {
        EffectConfig config = (EffectConfig) this.state;

        if (typedArray.hasValue(3)) {
            config.clipToBounds = typedArray.getBoolean(3, config.clipToBounds);
        }
        if (typedArray.hasValue(0)) {
            config.mirrored = typedArray.getBoolean(0, config.mirrored);
        }
        if (typedArray.hasValue(1)) {
            float param = typedArray.getFloat(1, 0.3f);

            // Clamps the value to 0..1, scales it to a byte and replaces only the alpha of
            // endColor. Example: 0.3 gives (int) 76.5 = 76, which is 0x4C, placed over the old
            // RGB.
            int alpha = (int) (Math.min(1.0f, Math.max(0.0f, param)) * 255.0f);

            config.endColor = (alpha << 24) | (config.endColor & 0xFFFFFF);
        }
        if (typedArray.hasValue(11)) {
            float param = typedArray.getFloat(11, 1.0f);
            int clamped = (int) (Math.min(1.0f, Math.max(0.0f, param)) * 255.0f);

            config.startColor = (clamped << 24) | (config.startColor & 0xFFFFFF);
        }
        if (typedArray.hasValue(7)) {
            // Read as an int, with the current long value narrowed to serve as the default.
            long durationMs = typedArray.getInt(7, (int) config.durationMs);
            if (durationMs < 0) {
                // Negative values go to a throwing helper. The null return is reached only if that
                // helper returns.
                ExceptionThrower.throwIllegalArgument(Format.concatLong("Given a negative duration: ", durationMs));
                return null;
            }
            config.durationMs = durationMs;
        }
        if (typedArray.hasValue(14)) {
            // repeatCount, repeatMode and scale are stored without range checks.
            int repeatCount = typedArray.getInt(14, config.repeatCount);
            config.repeatCount = repeatCount;

        }

        if (typedArray.hasValue(15)) {
            long repeatDelayMs = typedArray.getInt(15, (int) config.repeatDelayMs);
            if (repeatDelayMs < 0) {
                ExceptionThrower.throwIllegalArgument(Format.concatLong("Given a negative repeat delay: ", repeatDelayMs));
                return null;
            }
            config.repeatDelayMs = repeatDelayMs;
        }
        if (typedArray.hasValue(16)) {
            int repeatMode = typedArray.getInt(16, config.repeatMode);

            config.repeatMode = repeatMode;
        }
        if (typedArray.hasValue(5)) {
            int mode = typedArray.getInt(5, config.mode);
            // Modes 1 to 3 are kept, and any other number becomes 0.
            switch (mode) {
                case 1:
                    config.mode = 1;
                    break;
                case 2:
                    config.mode = 2;
                    break;
                case 3:
                    config.mode = 3;
                    break;
                default:
                    config.mode = 0;
                    break;
            }
        }
        if (typedArray.hasValue(17)) {
            int orientation = typedArray.getInt(17, config.orientation);
            // Only 1 is kept. Anything else becomes 0, which computeLayout draws symmetrically.
            switch (orientation) {
                case 1:
                    config.orientation = 1;
                    break;
                default:
                    config.orientation = 0;
                    break;
            }
        }
        if (typedArray.hasValue(6)) {
            float dropoff = typedArray.getFloat(6, config.dropoff);
            if (dropoff < 0.0f) {
                ChannelFactory.failWithValue("Given invalid dropoff value: ", dropoff);
                return null;
            }
            config.dropoff = dropoff;
        }
        if (typedArray.hasValue(9)) {
            int width = typedArray.getDimensionPixelSize(9, config.width);
            if (width < 0) {
                ExceptionThrower.throwIllegalArgument(HashUtils.appendInt(width, "Given invalid width: "));
                return null;
            }
            config.width = width;
        }
        if (typedArray.hasValue(8)) {
            int height = typedArray.getDimensionPixelSize(8, config.height);
            if (height < 0) {
                ExceptionThrower.throwIllegalArgument(HashUtils.appendInt(height, "Given invalid height: "));
                return null;
            }
            config.height = height;
        }
        if (typedArray.hasValue(13)) {
            float intensity = typedArray.getFloat(13, config.intensity);
            if (intensity < 0.0f) {
                ChannelFactory.failWithValue("Given invalid intensity value: ", intensity);
                return null;
            }
            config.intensity = intensity;
        }

        if (typedArray.hasValue(19)) {
            float widthRatio = typedArray.getFloat(19, config.widthRatio);
            if (widthRatio < 0.0f) {
                ChannelFactory.failWithValue("Given invalid width ratio: ", widthRatio);
                return null;
            }
            config.widthRatio = widthRatio;
        }
        if (typedArray.hasValue(10)) {
            float heightRatio = typedArray.getFloat(10, config.heightRatio);
            if (heightRatio < 0.0f) {
                ChannelFactory.failWithValue("Given invalid height ratio: ", heightRatio);
                return null;
            }
            config.heightRatio = heightRatio;
        }
        if (typedArray.hasValue(18)) {
            float scale = typedArray.getFloat(18, config.scale);

            config.scale = scale;
        }
        ImageEffectState effectState = newInstance();
        return effectState;
    }

    public abstract WindowInsetsCompat applyWindowInsets(WindowInsetsCompat windowInsetsCompat, List list);

    public abstract InsetsCallbackResult onApplyInsets(EffectOwner effectOwner, InsetsCallbackResult callbackResult);

    @Override
    public int sizeOf(Object obj) {
        return ((SizeEstimator) this.state).sizeOf(obj);
    }

    @Override
    public String toString() {
        // Type 4 prints SimpleName(SUCCESS) for a null state and SimpleName(throwable) otherwise.
        // Other types use Object's toString.
        return this.type != 4 ? super.toString() : ((Throwable) this.state) == null ? getClass().getSimpleName().concat("(SUCCESS)") : new StringBuilder(getClass().getSimpleName()).append('(').append((Throwable) this.state).append(')').toString();
    }

    /**
     * Maps the host view to a code: 0 for no view, 2 for VISIBLE, 3 for GONE, and 4 for INVISIBLE
     * or a visible view with alpha 0. Other visibility values go to a throwing helper. Returns
     * true when the code equals expectedState or when neither of them is 2. Example: GONE (3) with
     * expected 4 gives true, while VISIBLE (2) with expected 4 gives false.
     */
    public boolean isVisible() {
        AnimatorDescriptor descriptor;
        View view;
        int i;
        descriptor = (AnimatorDescriptor) this.state;
        view = descriptor.host.view;
        if (view != null) {
            float alpha = view.getAlpha();
            i = 4;
            // A fully transparent but visible view counts as invisible.
            if (alpha != 0.0f || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                switch (visibility) {
                    case 0:
                        i = 2;
                        break;
                    case 4:
                        break;
                    case 8:
                        i = 3;
                        break;
                    default:
                        ExceptionThrower.throwIllegalArgument(HashUtils.appendInt(visibility, "Unknown visibility "));
                        return false;
                }
            }
        } else {
            i = 0;
        }
        return i == descriptor.expectedState || !(i == 2 || descriptor.expectedState == 2);
    }
}
