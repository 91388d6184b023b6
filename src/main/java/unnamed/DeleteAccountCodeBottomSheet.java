package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.mine.deletion.DeleteAccountFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The sheet of the delete-account screen where the user enters the verification code sent to the
 * account. Confirm is enabled once the code is complete; it stores the code in the screen's view
 * model and starts the deletion. Resend asks for a new code once the countdown has run out.
 */
public final class DeleteAccountCodeBottomSheet extends DismissibleDialog {
    /** Digits of a complete code. */
    public static final int CODE_LENGTH = 4;

    public PinVerifyBinding binding;

    /** The delete-account screen's view model (its parent fragment's), read when first needed. */
    public final kotlin.Lazy stateFlow = kotlin.LazyKt.lazy(() -> ((DeleteAccountFragment) requireParentFragment()).viewModel.getValue());

    /** Closes the sheet (PinDialogClickListener kind 0). */
    public final void X() {
        dismiss();
    }

    /** Shown as a bottom sheet, as a BottomSheetDialogFragment would. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_delete_account_code, container, false);
        this.binding = new PinVerifyBinding(root, root.findViewById(R.id.editCode), null, root.findViewById(R.id.buttonConfirm), null, null, 5);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText editCode = (EditText) this.binding.first;
        ContinuationLambda codeListener = new ContinuationLambda(1, this);
        codeListener.invoke(editCode.getText().toString(), Boolean.FALSE);
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                codeListener.invoke(code, code.length() == CODE_LENGTH);
            }
        });
        view.findViewById(R.id.buttonResend).setOnClickListener(v -> {
            DeleteAccountFragment fragment = (DeleteAccountFragment) requireParentFragment();
            DeleteAccountViewModel viewModel = (DeleteAccountViewModel) fragment.viewModel.getValue();
            DeleteAccountUiState state = (DeleteAccountUiState) viewModel.stateFlow.getValue();
            String account = state.phoneNumber.trim();
            if (state.remainingSeconds > 0 || state.isSendingCode || account.isEmpty()) {
                return;
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SendCodeCoroutine(viewModel, account, false, null));
        });
        this.binding.btnConfirm.setOnClickListener(v -> {
            DeleteAccountFragment fragment = (DeleteAccountFragment) requireParentFragment();
            DeleteAccountViewModel viewModel = (DeleteAccountViewModel) fragment.viewModel.getValue();
            viewModel.code = editCode.getText().toString();
            new LazyProducer(5, fragment).a();
        });
    }

    /** getString with format arguments, under the short name the render code calls it by. */
    public final String o(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
