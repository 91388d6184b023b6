package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.mine.about.AboutUsFragment;

/**
 * Clicks of the about page: 0 goes back, 1 opens the service agreement and 2 the privacy policy
 * in a browser.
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
                openPage(R.string.url_service_agreement);
                return;
            default:
                openPage(R.string.url_privacy_policy);
                return;
        }
    }

    private void openPage(int urlRes) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.fragment.getString(urlRes)));
        this.fragment.startActivity(intent);
    }
}
