package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.mine.about.AboutUsFragment;

/**
 * Clicks of the about page: 0 goes back, 1 opens the service agreement and 2 the privacy policy
 * in the web page screen.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public final AboutUsFragment fragment;
    public final int index;

    public AboutUsClickListener(AboutUsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                openPage(R.string.url_service_agreement, R.string.login_agreement_service);
                return;
            default:
                openPage(R.string.url_privacy_policy, R.string.login_agreement_privacy);
                return;
        }
    }

    private void openPage(int urlRes, int titleRes) {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("url", this.fragment.getString(urlRes));
        args.putString("title", this.fragment.getString(titleRes));
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_webViewFragment, args);
    }
}
