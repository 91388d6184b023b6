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
    public final View viewConnectionPoint;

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
        this.viewConnectionPoint = viewConnectionPoint;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
