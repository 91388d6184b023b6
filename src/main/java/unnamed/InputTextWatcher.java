/*
 * One TextWatcher class serving two fields, with the type code choosing the behaviour and target
 * and owner holding the objects that behaviour needs. Code 0 watches the login email input: it
 * clears the field's error and, in password, register or forgot-password mode, stores the trimmed
 * text as the account in the login view model's state. Any other code filters a verification code
 * field to at most four digits and reports the code to the VerificationCodeView. Only
 * afterTextChanged acts; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.talvirio.inkco.component.VerificationCodeView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InputTextWatcher implements TextWatcher {
    /**
     * 0 for the login email field; any other value selects the verification code field.
     */
    public final int type;
    /**
     * A LoginBinding for code 0, otherwise the EditText being filtered.
     */
    public final Object target;
    /**
     * The LoginFragment2 for code 0, otherwise the VerificationCodeView.
     */
    public final Object owner;

    public InputTextWatcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((EditText) ((LoginBinding) obj).emailInput).setError(null);
                LoginFragment2 loginFragment = (LoginFragment2) this.owner;
                LoginMode loginMode = loginFragment.mode;
                // In other login modes the error is still cleared, but the account is not updated.
                if (loginMode == LoginMode.PASSWORD || loginMode == LoginMode.REGISTER || loginMode == LoginMode.FORGOT_PASSWORD) {
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    String string = editable != null ? editable.toString() : null;
                    if (string == null) {
                        string = "";
                    }
                    String string2 = StringsKt.trim(string).toString();
                    MutableStateFlow mutableStateFlow = viewModel.getStateFlow();
                    // Skips the state update when the trimmed text already equals the account, for
                    // example after typing a trailing space.
                    if (!Intrinsics.areEqual(((LoginUiState) mutableStateFlow.getValue()).account, string2)) {
                        Object current;
                        // Retries with compareAndSet so that a concurrent change to other fields
                        // of the state is not overwritten.
                        do {
                            current = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(current, LoginUiState.withEmail((LoginUiState) current, string2)));
                    }
                }
                break;
            default:
                String text = editable != null ? editable.toString() : null;
                if (text == null) {
                    text = "";
                }
                // Keeps digits only, then takes the first four: "12a34 5" gives "1234".
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < text.length(); i2++) {
                    char cCharAt = text.charAt(i2);
                    if (Character.isDigit(cCharAt)) {
                        sb.append(cCharAt);
                    }
                }
                EditText editText = (EditText) obj;
                String string3 = StringsKt.take(sb.toString(), 4);
                // When the field already holds the filtered text, the cells are redrawn, and the
                // listener receives the code with true only when it has exactly four digits.
                if (Intrinsics.areEqual(editText.getText().toString(), string3)) {
                    VerificationCodeView verificationCodeView = (VerificationCodeView) this.owner;
                    int i3 = VerificationCodeView.defaultState;
                    verificationCodeView.updateCells(string3);
                    Function2 function2 = verificationCodeView.codeChangeListener;
                    if (function2 != null) {
                        function2.invoke(string3, string3.length() == 4);
                    }
                } else {
                    // Otherwise the field is rewritten, which calls this watcher again; on that
                    // pass the text matches and the branch above runs. The cursor is placed at the
                    // end.
                    editText.setText(string3);
                    editText.setSelection(string3.length());
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }
}
