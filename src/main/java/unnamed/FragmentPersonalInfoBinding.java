package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of fragment_personal_info that PersonalInfoFragment uses.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonLogout;
    public final ShapeableImageView imageAvatar;
    public final ImageView imageEditAvatar;
    public final ImageView imageEditNickname;
    public final View layoutAbout;
    public final LinearLayout layoutNickname;
    public final TextView textDeleteAccount;
    public final TextView textNickname;
    public final Toolbar toolbar;

    public FragmentPersonalInfoBinding(ConstraintLayout rootView, MaterialButton buttonLogout, ShapeableImageView imageAvatar, ImageView imageEditAvatar, ImageView imageEditNickname, View layoutAbout, LinearLayout layoutNickname, TextView textDeleteAccount, TextView textNickname, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonLogout = buttonLogout;
        this.imageAvatar = imageAvatar;
        this.imageEditAvatar = imageEditAvatar;
        this.imageEditNickname = imageEditNickname;
        this.layoutAbout = layoutAbout;
        this.layoutNickname = layoutNickname;
        this.textDeleteAccount = textDeleteAccount;
        this.textNickname = textNickname;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
