package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A yes/no prompt. Its answer is posted as a fragment result under the "request_key" argument,
 * with KEY_CONFIRMED true when the user confirmed (false on cancel or dismissal).
 */
public final class ConfirmDialogFragment extends DialogFragment {
    public static final String KEY_CONFIRMED = "confirmed";

    public final void setArgs(Bundle args) {
        setArguments(args);
    }

    public final void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(com.inkco.timepouch.R.string.common_prompt)
                .setMessage(com.inkco.timepouch.R.string.device_unbind_message)
                .setNegativeButton(com.inkco.timepouch.R.string.common_cancel, (dialog, which) -> post(false))
                .setPositiveButton(com.inkco.timepouch.R.string.common_confirm, (dialog, which) -> post(true))
                .create();
    }

    private void post(boolean confirmed) {
        Bundle result = new Bundle();
        result.putBoolean(KEY_CONFIRMED, confirmed);
        getParentFragmentManager().setFragmentResult(requireArguments().getString("request_key"), result);
    }
}
