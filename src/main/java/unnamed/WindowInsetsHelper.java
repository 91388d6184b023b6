/*
 * Static one-line wrappers around platform calls for insets animation, insets building and SDK
 * extension levels, plus an empty no-op method.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
	public static void doNothing() {
	}

	public static int getExtensionVersion() {
		// Asks for the extension level tied to API level R; SdkExtensions itself exists only from
		// that API level.
		return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
	}

	public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
		return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
	}

	/**
	 * typeMask selects the WindowInsets types being animated, and durationMillis is the animation
	 * length.
	 */
	public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
		return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
	}

    public static  void  setInsets(WindowInsets.Builder builder, int typeMask, Insets insets){
        builder.setInsets(typeMask, insets);
    }

}
