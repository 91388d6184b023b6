/*
 * Holds static one-line pass-throughs to Android framework and AppCompat methods. Each passes its
 * argument to a single platform call and returns that call's result unchanged, so callers reach
 * these newer APIs through one class.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

public abstract class ApiCompat {
   public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
      return symbols.getDigitStrings();
   }

   /**
    * The parameter is typed Object and cast to Icon, so passing any other type throws
    * ClassCastException.
    */
   public static int getIconResId(Object icon) {
      return ((Icon) icon).getResId();
   }

   /**
    * The four safe-inset getters each read one side of the cutout's safe area, in pixels.
    */
   public static int getSafeInsetBottom(DisplayCutout cutout) {
      return cutout.getSafeInsetBottom();
   }

   public static int getSafeInsetLeft(DisplayCutout cutout) {
      return cutout.getSafeInsetLeft();
   }

   public static int getSafeInsetRight(DisplayCutout cutout) {
      return cutout.getSafeInsetRight();
   }

   public static int getSafeInsetTop(DisplayCutout cutout) {
      return cutout.getSafeInsetTop();
   }

   public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView textView) {
      return textView.getTextMetricsParams();
   }

   /**
    * Delegates to TextView, which sets the distance from the top of the view to the first line's
    * baseline.
    */
   public static void setFirstBaselineToTopHeight(TextView view, int height) {
      view.setFirstBaselineToTopHeight(height);
   }

   public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
      return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
   }
}
