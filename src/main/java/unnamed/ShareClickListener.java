package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.device.share.DeviceShareFragment;

/**
 * Clicks of the device share screen: 0 goes back, any other kind asks for an invitation for the
 * frame (made in the administrator's name), which then shows the family share poster.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final DeviceShareFragment fragment;
    public final int kind;

    public ShareClickListener(DeviceShareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            NavHostFragment.findNavController(this.fragment).popBackStack();
            return;
        }
        DeviceShareState state = (DeviceShareState) this.fragment.viewModel.getValue();
        DeviceMembers members = ((DeviceShareUiState) state.uiState.getValue()).shareMember;
        String inviter = members == null || members.administrator == null ? null : members.administrator.displayName();
        new LambdaTask(2, this.fragment, inviter == null ? "" : inviter).a();
    }
}
