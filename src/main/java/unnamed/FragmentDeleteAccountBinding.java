package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_delete_account that DeleteAccountFragment uses.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonDeleteAccount;
    public final Toolbar toolbar;
    public final WebView webDeleteAccount;

    public FragmentDeleteAccountBinding(ConstraintLayout root, MaterialButton buttonDeleteAccount, Toolbar toolbar, WebView webDeleteAccount) {
        this.root = root;
        this.buttonDeleteAccount = buttonDeleteAccount;
        this.toolbar = toolbar;
        this.webDeleteAccount = webDeleteAccount;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
