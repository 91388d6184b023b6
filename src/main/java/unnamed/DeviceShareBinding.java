package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of fragment_device_share that DeviceShareFragment uses.
 */
public final class DeviceShareBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imageAdministrator;
    public final LinearLayout layoutMembers;
    public final Space memberTopSpacing;
    public final ConstraintLayout rootLayout;
    public final LinearLayout rowInviteFamily;
    public final TextView textAdministratorName;
    public final TextView textMembersEmpty;
    public final Toolbar toolbar;
    /** The toolbar, under the name the insets listener reads it by. */
    public final Toolbar topBar;
    public final View viewConnectionPoint;
    /** The same views under the names AppSuspendLambda reads them by. */
    public final LinearLayout buttonInvite;
    public final View textInviteHint;
    public final View textMemberHint;
    public final ShapeableImageView imageOwner;
    public final TextView textOwnerName;
    public final TextView textEmpty;

    public DeviceShareBinding(ConstraintLayout root, ShapeableImageView imageAdministrator, LinearLayout layoutMembers, Space memberTopSpacing, ConstraintLayout rootLayout, LinearLayout rowInviteFamily, TextView textAdministratorName, TextView textMembersEmpty, Toolbar toolbar, View viewConnectionPoint) {
        this.root = root;
        this.imageAdministrator = imageAdministrator;
        this.layoutMembers = layoutMembers;
        this.memberTopSpacing = memberTopSpacing;
        this.rootLayout = rootLayout;
        this.rowInviteFamily = rowInviteFamily;
        this.textAdministratorName = textAdministratorName;
        this.textMembersEmpty = textMembersEmpty;
        this.toolbar = toolbar;
        this.topBar = toolbar;
        this.viewConnectionPoint = viewConnectionPoint;
        this.buttonInvite = rowInviteFamily;
        this.textInviteHint = viewConnectionPoint;
        this.textMemberHint = memberTopSpacing;
        this.imageOwner = imageAdministrator;
        this.textOwnerName = textAdministratorName;
        this.textEmpty = textMembersEmpty;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
