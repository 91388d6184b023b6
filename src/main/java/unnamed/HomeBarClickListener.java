/*
 * Click handler that selects a tab on a HomeBottomBarView, the tab chosen by the int passed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.talvirio.inkco.component.HomeBottomBarView;

public final class HomeBarClickListener implements View.OnClickListener {
    public final int tab;
    public final HomeBottomBarView bottomBarView;

    public HomeBarClickListener(HomeBottomBarView bottomBarView, int tab) {
        this.tab = tab;
        this.bottomBarView = bottomBarView;
    }

    @Override
    public final void onClick(View v) {
        // 0 selects SEND and 1 selects ALBUM. Any other value, negatives included, falls through
        // to MINE.
        switch (this.tab) {
            case 0:
                this.bottomBarView.selectTab(HomeTab.SEND);
                break;
            case 1:
                this.bottomBarView.selectTab(HomeTab.ALBUM);
                break;
            default:
                this.bottomBarView.selectTab(HomeTab.MINE);
                break;
        }
    }
}
