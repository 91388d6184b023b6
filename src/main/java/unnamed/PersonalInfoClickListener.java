package unnamed;

import android.view.View;

import com.talvirio.inkco.feature.mine.personal.PersonalInfoFragment;

/**
 * Clicks of the personal info page, turned into page events by the view model: 0 back, 1 and 5
 * to 7 the nickname, 2 change password, 3 and 4 the avatar, 8 about, 9 log out, 10 delete the
 * account.
 */
public final class PersonalInfoClickListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;
    public final int index;

    public PersonalInfoClickListener(PersonalInfoFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        ImageEditViewModel viewModel = this.fragment.getViewModel();
        switch (this.index) {
            case 0:
                viewModel.sendEvent(NavigateBack.INSTANCE);
                return;
            case 2:
                viewModel.sendEvent(ShowChangePassword.INSTANCE);
                return;
            case 3:
            case 4:
                viewModel.sendEvent(ShowAvatarPicker.INSTANCE);
                return;
            case 8:
                viewModel.sendEvent(OpenAboutUs.INSTANCE);
                return;
            case 9:
                viewModel.sendEvent(ConfirmLogout.INSTANCE);
                return;
            case 10:
                viewModel.sendEvent(OpenDeleteAccount.INSTANCE);
                return;
            default:
                viewModel.editNickname();
                return;
        }
    }
}
