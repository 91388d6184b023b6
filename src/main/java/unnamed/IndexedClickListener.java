package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Clicks of the sign-in page: 3 (toolbar) goes back, 8 (the sign-in button) opens the email
 * sign-in sheet, once.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;

    public IndexedClickListener(int index, LoginFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 3:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                FragmentManager manager = this.fragment.getChildFragmentManager();
                if (manager.findFragmentByTag("EmailLoginBottomSheet") == null && !manager.isStateSaved()) {
                    LoginFragment2 sheet = new LoginFragment2();
                    Bundle args = new Bundle();
                    args.putString("screen", LoginMode.PASSWORD.name());
                    sheet.setArguments(args);
                    sheet.show(manager, "EmailLoginBottomSheet");
                }
                return;
        }
    }
}
