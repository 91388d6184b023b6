package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.mine.deletion.DeleteAccountFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clicks of the delete-account page: 0 goes back; 1 asks for the verification code that confirms
 * the deletion (sent to the account's address), unless one is being sent or the countdown runs.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final DeleteAccountFragment fragment;
    public final int index;

    public DeleteAccountClickListener(DeleteAccountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                DeleteAccountViewModel viewModel = (DeleteAccountViewModel) this.fragment.viewModel.getValue();
                DeleteAccountUiState state = (DeleteAccountUiState) viewModel.stateFlow.getValue();
                if (state.remainingSeconds > 0 || state.isSendingCode) {
                    return;
                }
                String account = state.phoneNumber.trim();
                // No account address, no request.
                if (account.length() != 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCodeCoroutine(viewModel, account, true, null));
                }
                return;
        }
    }
}
