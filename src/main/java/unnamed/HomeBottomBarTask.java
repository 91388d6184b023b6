package unnamed;

import com.talvirio.inkco.component.HomeBottomBarView;

/**
 * Posted relayout of the bottom bar: 0 after setup, 1 after the album tab is shown or hidden,
 * 2 after a width change.
 */
public final class HomeBottomBarTask implements Runnable {
    public final HomeBottomBarView view;
    public final int kind;

    public HomeBottomBarTask(HomeBottomBarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HomeBottomBarView.refreshTabLayoutOnSetup(this.view);
                return;
            case 1:
                HomeBottomBarView.refreshTabLayoutOnAlbumToggle(this.view);
                return;
            default:
                this.view.relayoutTabs();
                return;
        }
    }
}
