package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of view_home_bottom_bar that HomeBottomBarView keeps.
 */
public final class HomeBottomBarBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageAlbum;
    public final ImageView imageMine;
    public final ImageView imageSend;
    public final FrameLayout indicatorContainer;
    public final FrameLayout tabAlbum;
    public final FrameLayout tabMine;
    public final FrameLayout tabSend;
    public final TextView textAlbum;
    public final TextView textMine;
    public final TextView textSend;

    public HomeBottomBarBinding(FrameLayout root, ImageView imageAlbum, ImageView imageMine, ImageView imageSend, FrameLayout indicatorContainer, FrameLayout tabAlbum, FrameLayout tabMine, FrameLayout tabSend, TextView textAlbum, TextView textMine, TextView textSend) {
        this.root = root;
        this.imageAlbum = imageAlbum;
        this.imageMine = imageMine;
        this.imageSend = imageSend;
        this.indicatorContainer = indicatorContainer;
        this.tabAlbum = tabAlbum;
        this.tabMine = tabMine;
        this.tabSend = tabSend;
        this.textAlbum = textAlbum;
        this.textMine = textMine;
        this.textSend = textSend;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
