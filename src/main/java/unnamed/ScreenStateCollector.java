package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * What the change-password sheet does with its view model's output: kind 0 takes the events (the
 * password was changed: the sheet runs its injectedDependency, when set, and closes; a message:
 * it is shown), kind 1 the state (the loading dialog shows while a request runs, and the confirm
 * button follows).
 */
public final class ScreenStateCollector implements FlowCollector<Object> {
    public final ChangePasswordDialogFragment host;
    public final int kind;

    public ScreenStateCollector(ChangePasswordDialogFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            if (value instanceof ChangePasswordViewModel.PasswordChanged) {
                if (host.injectedDependency != null) {
                    host.injectedDependency.invoke();
                }
                host.dismiss();
            } else if (value instanceof String && host.getContext() != null) {
                Toast.makeText(host.getContext(), (String) value, Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }
        ChangePasswordUiState state = (ChangePasswordUiState) value;
        if (state.loading) {
            FragmentManager fragmentManager = host.getChildFragmentManager();
            if (!host.loadingDialogShown && !fragmentManager.isStateSaved()) {
                new LoadingDialogFragment2().show(fragmentManager, "LoadingDialog");
                host.loadingDialogShown = true;
            }
        } else {
            host.dismissLoadingDialog();
        }
        host.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
