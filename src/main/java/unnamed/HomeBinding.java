package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.talvirio.inkco.component.HomeChangePhotoView;

/**
 * One binding type for three layouts; kind records the constructor used: 0 for the button and
 * group layout, 1 for the photo view and pager, 2 for the home tab (device view and empty view).
 */
public final class HomeBinding implements ViewBinding {
    public final int kind;
    public final View first;
    public final View second;
    public final ConstraintLayout root;

    /**
     * The two buttons are accepted but not kept; only the groups are stored, as first and second.
     */
    /** The same views under the names the render code uses; deviceView and emptyView are the home tab's (kind 2). */
    public final View primaryView;
    public final View secondaryView;
    public final View deviceView;
    public final View emptyView;
    public HomeBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, Group group, Group group2) {
        this.kind = 0;
        this.root = constraintLayout;
        this.first = group;
        this.second = group2;
        this.primaryView = first;
        this.secondaryView = second;
        this.deviceView = kind == 2 ? first : null;
        this.emptyView = kind == 2 ? second : null;
    }

    public HomeBinding(ConstraintLayout constraintLayout, HomeChangePhotoView homeChangePhotoView, ViewPager2 viewPager2) {
        this.kind = 1;
        this.root = constraintLayout;
        this.first = homeChangePhotoView;
        this.second = viewPager2;
        this.primaryView = first;
        this.secondaryView = second;
        this.deviceView = kind == 2 ? first : null;
        this.emptyView = kind == 2 ? second : null;
    }

    /** The home tab: first is its HomeDeviceView, second its HomeEmptyView. */
    public HomeBinding(ConstraintLayout constraintLayout, View homeDeviceView, View homeEmptyView) {
        this.kind = 2;
        this.root = constraintLayout;
        this.first = homeDeviceView;
        this.second = homeEmptyView;
        this.primaryView = first;
        this.secondaryView = second;
        this.deviceView = kind == 2 ? first : null;
        this.emptyView = kind == 2 ? second : null;
    }

    @Override
    public final View getRoot() {
        // Every kind returns the same root field.
        switch (this.kind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
