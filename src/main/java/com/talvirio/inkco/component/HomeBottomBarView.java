/*
 * Builds a bottom tab bar with SEND, an optional ALBUM and MINE, whose sliding indicator is sized
 * and placed from this view's own width. State lives in selectedTab, albumVisible and tabsLaidOut.
 * Selection may change at any time, but the indicator only moves once relayoutTabs has run with a
 * positive width and set tabsLaidOut. Width-dependent work is deferred with post() from the
 * constructor, setAlbumVisible and onSizeChanged, and both static refresh methods end in
 * relayoutTabs. relayoutTabs sizes the indicator to one slot, then updateTabIndicator recolors
 * icons and labels and shifts the indicator to the selected tab's slot index.
 */
package com.talvirio.inkco.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.inkco.timepouch.R;

import java.util.List;

import unnamed.Callback2;
import unnamed.ChannelFactory;
import unnamed.CollectionFactory;
import unnamed.CoroutineBuildersKt;
import unnamed.EaseInterpolator;
import unnamed.HomeBarClickListener;
import unnamed.HomeBottomBarBinding;
import unnamed.HomeBottomBarTask;
import unnamed.HomeTab;
import unnamed.ViewBindings;

public final class HomeBottomBarView extends FrameLayout {

    /**
     * Holds the inflated root and the views used later; it is assigned only on the constructor's
     * success path.
     */
    public final HomeBottomBarBinding binding;
    /**
     * Starts as SEND; setAlbumVisible and relayoutTabs fall back to SEND whenever the stored tab
     * is no longer visible.
     */
    public HomeTab selectedTab;
    public boolean albumVisible;
    /**
     * False until relayoutTabs has sized the indicator; before that, updateSelectedTab records the
     * tab without moving the indicator.
     */
    public boolean tabsLaidOut;
    /**
     * May stay null; selectTab checks it before invoking.
     */
    public Callback2 tabSelectedListener;

    public HomeBottomBarView(Context context) {
        // The int is a flag mask read by the three-argument constructor, not a style attribute.
        this(context, null, 6);
    }

    public HomeBottomBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public HomeBottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Bit 2 decides attrs: 6 & 2 = 2 drops them, 4 & 2 = 0 keeps them; the superclass always
        // receives a default style of 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        this.selectedTab = HomeTab.SEND;
        this.albumVisible = true;
        // Inflated with attachToRoot false, so inflate is the layout's own root, then added as a
        // child of this view.
        Object inflate = LayoutInflater.from(context).inflate(R.layout.view_home_bottom_bar, this, false);
        addView((View) inflate);
        // i always holds the ID being checked, so the failure message below names the first view
        // the layout lacks.
        int i = R.id.cardIndicator;
        // cardIndicator and layoutTabs are only checked for presence; the binding keeps neither.
        if (((MaterialCardView) ViewBindings.findChildViewById((View) inflate, R.id.cardIndicator)) != null) {
            i = R.id.imageAlbum;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById((View) inflate, R.id.imageAlbum);
            if (imageView != null) {
                i = R.id.imageMine;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById((View) inflate, R.id.imageMine);
                if (imageView2 != null) {
                    i = R.id.imageSend;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById((View) inflate, R.id.imageSend);
                    if (imageView3 != null) {
                        i = R.id.indicatorContainer;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById((View) inflate, R.id.indicatorContainer);
                        if (frameLayout != null) {
                            i = R.id.layoutTabs;
                            if (((LinearLayout) ViewBindings.findChildViewById((View) inflate, R.id.layoutTabs)) != null) {
                                i = R.id.tabAlbum;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById((View) inflate, R.id.tabAlbum);
                                if (frameLayout2 != null) {
                                    i = R.id.tabMine;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById((View) inflate, R.id.tabMine);
                                    if (frameLayout3 != null) {
                                        i = R.id.tabSend;
                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById((View) inflate, R.id.tabSend);
                                        if (frameLayout4 != null) {
                                            i = R.id.textAlbum;
                                            TextView textView = (TextView) ViewBindings.findChildViewById((View) inflate, R.id.textAlbum);
                                            if (textView != null) {
                                                i = R.id.textMine;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById((View) inflate, R.id.textMine);
                                                if (textView2 != null) {
                                                    i = R.id.textSend;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById((View) inflate, R.id.textSend);
                                                    if (textView3 != null) {
                                                        HomeBottomBarBinding hbb = new HomeBottomBarBinding((FrameLayout) inflate, imageView, imageView2, imageView3, frameLayout, frameLayout2, frameLayout3, frameLayout4, textView, textView2, textView3);
                                                        this.binding = hbb;
                                                        // One listener class serves all three tabs, told
                                                        // apart by index: 0 on SEND, 1 on ALBUM, 2 on MINE.
                                                        frameLayout4.setOnClickListener(new HomeBarClickListener(this, 0));
                                                        // 0 is View.VISIBLE, matching albumVisible's initial
                                                        // true.
                                                        frameLayout2.setVisibility(0);
                                                        frameLayout2.setOnClickListener(new HomeBarClickListener(this, 1));
                                                        frameLayout3.setOnClickListener(new HomeBarClickListener(this, 2));
                                                        // Deferred with post() so width-dependent work can
                                                        // run after layout; relayoutTabs, for one, returns
                                                        // early while getWidth() is 0.
                                                        post(new HomeBottomBarTask(this, 0));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the resource name of i identifies which one.
        ChannelFactory.fail("Missing required view with ID: ".concat(((View) inflate).getResources().getResourceName(i)));
        // Ends this path abruptly, as Java requires while the final binding field is unassigned.
        throw null;
    }

    public final void setAlbumVisible(boolean z) {
        // Repeating the current value returns before any visibility change or deferred task.
        if (this.albumVisible == z) {
            return;
        }
        this.albumVisible = z;
        // 8 is View.GONE, so the hidden album tab takes no layout space.
        this.binding.tabAlbum.setVisibility(z ? 0 : 8);
        // Hiding the album while it is selected moves selection to SEND without calling
        // tabSelectedListener.
        if (!z && this.selectedTab == HomeTab.ALBUM) {
            this.selectedTab = HomeTab.SEND;
        }
        // A deferred task follows because the slot count switches between 3 and 2, which changes
        // the indicator's width and offset.
        post(new HomeBottomBarTask(this, 1));
    }

    public final void setOnTabSelectedListener(Callback2 callback2) {
        // Throws NullPointerException on null, so the listener cannot be cleared through this
        // setter.
        callback2.getClass();
        this.tabSelectedListener = callback2;
    }

    public final HomeTab getSelectedTab() {
        return this.selectedTab;
    }

    private final List<HomeTab> getVisibleTabs() {
        // Order matters: a tab's index here is its slot, and updateTabIndicator multiplies that
        // index by the slot width.
        List<HomeTab> newMutableList = CollectionFactory.newMutableList();
        newMutableList.add(HomeTab.SEND);
        if (this.albumVisible) {
            newMutableList.add(HomeTab.ALBUM);
        }
        newMutableList.add(HomeTab.MINE);
        return CollectionFactory.toReadOnly(newMutableList);
    }

    public final void relayoutTabs() {
        // Without a measured width the slot size would be 0; tabsLaidOut stays false, and a later
        // call can still lay out.
        if (getWidth() <= 0) {
            return;
        }
        int size = getVisibleTabs().size();
        if (size > 0) {
            // Integer division: a 1080-pixel bar gives 360 per slot with three tabs and 540 with
            // two.
            int width = getWidth() / size;
            HomeBottomBarBinding homeBottomBarBinding = this.binding;
            FrameLayout indicatorContainer = homeBottomBarBinding.indicatorContainer;
            ViewGroup.LayoutParams layoutParams = indicatorContainer.getLayoutParams();
            layoutParams.width = width;
            indicatorContainer.setLayoutParams(layoutParams);
            homeBottomBarBinding.indicatorContainer.requestLayout();
            this.tabsLaidOut = true;
            // Covers a selection that became invisible, such as ALBUM after
            // setAlbumVisible(false).
            if (!getVisibleTabs().contains(this.selectedTab)) {
                this.selectedTab = HomeTab.SEND;
            }
            // Jumps without animation, since the slot geometry has just changed.
            updateTabIndicator(this.selectedTab, false);
        }
    }

    public final void selectTab(HomeTab homeTab) {
        // Hidden tabs and reselecting the current tab are ignored, so the listener fires only for
        // a real change.
        if (getVisibleTabs().contains(homeTab) && homeTab != this.selectedTab) {
            // Selection is updated first, so the listener already sees getSelectedTab() equal to
            // homeTab.
            updateSelectedTab(homeTab, true);
            Callback2 callback2 = this.tabSelectedListener;
            if (callback2 != null) {
                callback2.invoke(homeTab);
            }
        }
    }

    /**
     * Changes selection without notifying tabSelectedListener; selectTab adds the notification on
     * top of this.
     */
    public final void updateSelectedTab(HomeTab tab, boolean animate) {
        // Throws NullPointerException for a null tab before the visibility check.
        tab.getClass();
        if (getVisibleTabs().contains(tab)) {
            this.selectedTab = tab;
            // Before the first layout only the field changes; relayoutTabs later applies it
            // without animation.
            if (this.tabsLaidOut) {
                updateTabIndicator(tab, animate);
            }
        }
    }

    public final void updateTabIndicator(HomeTab homeTab, boolean animate) {
        HomeBottomBarBinding homeBottomBarBinding = this.binding;
        FrameLayout frameLayout = homeBottomBarBinding.indicatorContainer;
        boolean z = homeTab == HomeTab.SEND;
        homeBottomBarBinding.imageSend.setImageResource(z ? R.drawable.ic_home_send_selected : R.drawable.ic_home_send_normal);
        homeBottomBarBinding.imageAlbum.setImageResource(homeTab == HomeTab.ALBUM ? R.drawable.ic_home_album_selected : R.drawable.ic_home_album_normal);
        boolean z2 = homeTab == HomeTab.MINE;
        homeBottomBarBinding.imageMine.setImageResource(z2 ? R.drawable.ic_home_mine_selected : R.drawable.ic_home_mine_normal);
        // Each label gets colorPrimary when its tab is selected and colorOnSurface otherwise; for
        // MINE the variable resolveColor is overwritten to make that choice.
        int resolveColor = CoroutineBuildersKt.resolveColor(getContext(), R.attr.colorPrimary);
        int resolveColor2 = CoroutineBuildersKt.resolveColor(getContext(), R.attr.colorOnSurface);
        homeBottomBarBinding.textSend.setTextColor(homeTab == HomeTab.SEND ? resolveColor : resolveColor2);
        homeBottomBarBinding.textAlbum.setTextColor(homeTab == HomeTab.ALBUM ? resolveColor : resolveColor2);
        TextView textView = homeBottomBarBinding.textMine;
        if (!z2) {
            resolveColor = resolveColor2;
        }
        textView.setTextColor(resolveColor);
        // Icons and colors are updated even before measuring; only the indicator move needs a
        // width.
        if (getWidth() <= 0) {
            return;
        }
        List<HomeTab> visibleTabs = getVisibleTabs();
        if (visibleTabs.isEmpty()) {
            return;
        }
        int indexOf = visibleTabs.indexOf(homeTab);
        // A tab that is not visible leaves the indicator where it is.
        if (indexOf == -1) {
            return;
        }
        // Slot width times index, in floating point: with 1080 pixels and three tabs MINE at index
        // 2 gets 360 × 2 = 720; with the album hidden MINE is index 1 and gets 540.
        float width = (float) getWidth() / visibleTabs.size() * indexOf;
        // Cancelling first keeps an earlier slide from continuing past a newer target or
        // overriding the direct set below.
        frameLayout.animate().cancel();
        if (animate) {
            // Slides over 280 milliseconds with the eased interpolator.
            frameLayout.animate().translationX(width).setDuration(280L).setInterpolator(new EaseInterpolator(1)).start();
        } else {
            frameLayout.setTranslationX(width);
        }
    }

    /**
     * Static entry points that only forward to relayoutTabs; the setup and album-toggle routes do
     * identical work.
     */
    public static final void refreshTabLayoutOnSetup(HomeBottomBarView homeBottomBarView) {
        relayoutTabsOnSetup(homeBottomBarView);
    }

    private static final void relayoutTabsOnSetup(HomeBottomBarView homeBottomBarView) {
        homeBottomBarView.relayoutTabs();
    }

    public static final void refreshTabLayoutOnAlbumToggle(HomeBottomBarView homeBottomBarView) {
        relayoutTabsOnAlbumToggle(homeBottomBarView);
    }

    private static final void relayoutTabsOnAlbumToggle(HomeBottomBarView homeBottomBarView) {
        homeBottomBarView.relayoutTabs();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Only a positive width that differs from the previous width triggers deferred work;
        // height-only changes are ignored.
        if (i > 0 && i != i3) {
            post(new HomeBottomBarTask(this, 2));
        }
    }
}
