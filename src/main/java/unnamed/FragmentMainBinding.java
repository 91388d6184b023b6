package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvirio.inkco.component.HomeBottomBarView;

/**
 * Views of fragment_main: the bottom bar; the tab screens go into mainContentContainer by id.
 */
public final class FragmentMainBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final HomeBottomBarView homeBottomBar;

    public FragmentMainBinding(ConstraintLayout root, HomeBottomBarView homeBottomBar) {
        this.root = root;
        this.homeBottomBar = homeBottomBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
