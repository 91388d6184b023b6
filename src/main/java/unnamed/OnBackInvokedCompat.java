/*
 * Static helpers around OnBackInvokedDispatcher, which take the dispatcher as Object.
 * registerCallback wraps a PopupHolder in a BackCallback, registers it and returns it.
 * unregisterCallback takes that returned object back.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcher, PopupHolder popupHolder) {
        // A null popupHolder fails here, before any callback is registered.
        Objects.requireNonNull(popupHolder);
        BackCallback callback = new BackCallback(0, popupHolder);
        Api33Impl.registerCallback((OnBackInvokedDispatcher) dispatcher, callback);
        return callback;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback dispatcherCallback = Api33Impl.unwrap(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(dispatcherCallback);
    }
}
