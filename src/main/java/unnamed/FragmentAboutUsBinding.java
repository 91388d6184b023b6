package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_about_us that AboutUsFragment uses.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout layoutAgreementPrivacy;
    public final LinearLayout layoutAgreementService;
    public final TextView textAppVersion;
    public final Toolbar toolbar;

    public FragmentAboutUsBinding(ConstraintLayout root, LinearLayout layoutAgreementPrivacy, LinearLayout layoutAgreementService, TextView textAppVersion, Toolbar toolbar) {
        this.root = root;
        this.layoutAgreementPrivacy = layoutAgreementPrivacy;
        this.layoutAgreementService = layoutAgreementService;
        this.textAppVersion = textAppVersion;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
