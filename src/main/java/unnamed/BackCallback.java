/*
 * Sends an Android back-invoked event to one of four handlers by type: 0 a PopupHolder, 1 a
 * BackPressHandler, 2 a DismissHandler, any other value a Runnable. The target must be of that
 * type or the cast throws.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
  public final int type;
  public final Object target;

  public BackCallback(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onBackInvoked() {
    switch (type) {
      case 0:
        ( (PopupHolder)target).handleBackPressed();
        return;
      case 1:
        ( (BackPressHandler)target).handleBack();
        return;
      case 2:
        ( (DismissHandler)target).dismiss();
        return;
      default:
        ( (Runnable)target).run();
        return;
    }
  }
}
