package unnamed;

import android.view.View;
import android.widget.EditText;

import com.talvirio.inkco.feature.mine.deletion.DeleteAccountFragment;
import kotlin.text.StringsKt;

/**
 * Serves three controls of DeleteAccountCodeBottomSheet. kind picks the action: 0 calls X on the host, 1
 * submits the entered code, and any other value asks for a new code.
 */
public final class PinDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteAccountCodeBottomSheet host;

    public PinDialogClickListener(DeleteAccountCodeBottomSheet loginVerifyFragment, int i) {
        this.kind = i;
        this.host = loginVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeleteAccountCodeBottomSheet loginVerifyFragment = this.host;
                loginVerifyFragment.X();
                return;
            case 1:
                DeleteAccountCodeBottomSheet loginVerifyFragment2 = this.host;
                PinVerifyBinding loginVerifyBinding = loginVerifyFragment2.binding;
                if (loginVerifyBinding != null) {
                    String code = ((EditText) loginVerifyBinding.first).getText().toString();
                    // A code that is not exactly 4 characters long is dropped silently and nothing
                    // is reported.
                    if (code.length() == 4) {
                        DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) loginVerifyFragment2.stateFlow.getValue();
                        // Clicks that arrive while a deletion is running are ignored, so the same
                        // code is never submitted twice.
                        if (((DeleteAccountUiState) deleteAccountViewModel.stateFlow.getValue()).isDeleting) {
                            return;
                        }
                        // The value returned by trim must still be 4 characters long, or the
                        // click is dropped.
                        String trimmed = StringsKt.trim(code).toString();
                        if (trimmed.length() == 0 || trimmed.length() != 4) {
                            return;
                        }
                        // Only an all-digit code is accepted.
                        int i = 0;
                        while (true) {
                            if (i >= trimmed.length()) {
                                // The code is stored before the deletion starts, so the deletion
                                // can already read it.
                                deleteAccountViewModel.code = trimmed;
                                new LazyProducer(5, (DeleteAccountFragment) loginVerifyFragment2.requireParentFragment()).a();
                                return;
                            } else if (!Character.isDigit(trimmed.charAt(i))) {
                                return;
                            } else {
                                i++;
                            }
                        }
                    }
                    return;
                }
                throw null;
            default:
                DeleteAccountCodeBottomSheet loginVerifyFragment3 = this.host;
                DeleteAccountViewModel deleteAccountViewModel2 = (DeleteAccountViewModel) loginVerifyFragment3.stateFlow.getValue();
                // A resend is blocked while the state reports a code being sent, while the
                // countdown is still running (remainingSeconds > 0), or while stateFlow reports a
                // send.
                if (!((DeleteAccountUiState) deleteAccountViewModel2.stateFlow.getValue()).isSendingCode) {
                    DeleteAccountViewModel deleteAccountViewModel3 = (DeleteAccountViewModel) loginVerifyFragment3.stateFlow.getValue();
                    DeleteAccountUiState deleteAccountUiState = (DeleteAccountUiState) deleteAccountViewModel3.stateFlow.getValue();
                    if (deleteAccountUiState.remainingSeconds <= 0 && !deleteAccountUiState.isSendingCode) {
                        String trim = StringsKt.trim(deleteAccountUiState.phoneNumber).toString();
                        // An empty phone number starts no request.
                        if (trim.length() != 0) {
                            wr1.F(t53.r(deleteAccountViewModel3), null, new SendCodeCoroutine(deleteAccountViewModel3, trim, false, null), 3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
