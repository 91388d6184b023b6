/*
 * One-shot listener that asks a view for new insets once it is attached to a window.
 */
package unnamed;

import android.view.View;

public final class ViewAttachInsetsListener implements View.OnAttachStateChangeListener {
   @Override
   public final void onViewAttachedToWindow(View v) {
      // Unregisters itself first, so it fires only once per registration.
      v.removeOnAttachStateChangeListener(this);
      v.requestApplyInsets();
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
   }
}
