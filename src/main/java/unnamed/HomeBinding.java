package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.talvirio.inkco.component.HomeChangePhotoView;

/**
 * One binding type for two layouts; kind records the constructor used: 0 for the button and group
 * layout, 1 for the photo view and pager.
 */
public final class HomeBinding implements ViewBinding {
    public final int kind;
    public final View first;
    public final View second;
    public final ConstraintLayout root;

    /**
     * The two buttons are accepted but not kept; only the groups are stored, as first and second.
     */
    public HomeBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, Group group, Group group2) {
        this.kind = 0;
        this.root = constraintLayout;
        this.first = group;
        this.second = group2;
    }

    public HomeBinding(ConstraintLayout constraintLayout, HomeChangePhotoView homeChangePhotoView, ViewPager2 viewPager2) {
        this.kind = 1;
        this.root = constraintLayout;
        this.first = homeChangePhotoView;
        this.second = viewPager2;
    }

    @Override
    public final View getRoot() {
        // Both kinds return the same root field.
        switch (this.kind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
