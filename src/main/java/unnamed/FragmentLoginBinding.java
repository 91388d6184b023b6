package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_login that the sign-in page uses.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonCode;
    public final ImageView imageSelectAgreement;
    public final ConstraintLayout loginScene;
    public final TextView textAgreement;
    public final Toolbar toolbar;
    /** The toolbar, under the name the insets listener reads it by. */
    public final Toolbar topBar;

    public FragmentLoginBinding(ConstraintLayout root, MaterialButton buttonCode, ImageView imageSelectAgreement, ConstraintLayout loginScene, TextView textAgreement, Toolbar toolbar) {
        this.root = root;
        this.buttonCode = buttonCode;
        this.imageSelectAgreement = imageSelectAgreement;
        this.loginScene = loginScene;
        this.textAgreement = textAgreement;
        this.toolbar = toolbar;
        this.topBar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
