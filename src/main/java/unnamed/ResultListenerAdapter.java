package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function0;

/**
 * Listens once for the result of a ConfirmDialogFragment under requestKey: the listener is
 * removed, and action runs when the user confirmed.
 */
public final class ResultListenerAdapter implements FragmentResultListener {
    public final FragmentManager fragmentManager;
    public final String requestKey;
    public final Function0 action;
    public final int kind;

    public ResultListenerAdapter(FragmentManager fragmentManager, String requestKey, Function0 action, int kind) {
        this.fragmentManager = fragmentManager;
        this.requestKey = requestKey;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        this.fragmentManager.clearFragmentResultListener(this.requestKey);
        if (result.getBoolean(ConfirmDialogFragment.KEY_CONFIRMED, false)) {
            this.action.invoke();
        }
    }
}
