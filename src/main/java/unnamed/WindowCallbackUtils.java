package unnamed;

import android.view.Window;

/** Forwards pointer-capture changes to a {@link android.view.Window.Callback}. */
public abstract class WindowCallbackUtils {
   /**
    * Calls onPointerCaptureChanged directly; the platform method exists from API level 26.
    */
   public static void setPointerCapture(Window.Callback callback, boolean hasCapture) {
      callback.onPointerCaptureChanged(hasCapture);
   }
}
