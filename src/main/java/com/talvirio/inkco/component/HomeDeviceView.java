/*
 * Hosts a paged device carousel and a change-photo prompt. The constructor builds a ViewPager2
 * backed by a ViewModelHost adapter and adds margin and scale page transforms. It widens the
 * pager's inner RecyclerView with side padding and turns off clipping so adjacent pages stay in
 * view. Selection state is selectedDeviceSn and selectedDeviceModel, set by selectDevice from the
 * devices list. setPhotoDirections mirrors direction settings into the adapter, and listeners are
 * either stored in fields or handed to the adapter and the change-photo view.
 */
package com.talvirio.inkco.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.inkco.timepouch.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AdapterDefaults;
import unnamed.Callback2;
import unnamed.ChannelFactory;
import unnamed.HomeBinding;
import unnamed.HomeDeviceUiModel;
import unnamed.LambdaDispatcher;
import unnamed.LazyProducer;
import unnamed.MatchMode;
import unnamed.PageChangeHandler;
import unnamed.PageMarginTransformer;
import unnamed.PageScaleTransformer;
import unnamed.ViewBindings;
import unnamed.ViewModelHost;
import unnamed.qw;
import unnamed.ry;

public final class HomeDeviceView extends FrameLayout {

    public final HomeBinding binding;
    /**
     * The pager's own adapter object; setPhotoDirections and setOnMainPhotoClickListener write
     * into it directly.
     */
    public final ViewModelHost adapter;
    public List devices;
    public List devicePages;
    /**
     * Id of the device last chosen by selectDevice, compared there to decide whether to notify.
     */
    public String selectedDeviceSn;
    public List pendingDevices;
    public String lastSelectedSn;
    public HomeDeviceUiModel selectedDeviceModel;
    public Map photoDirections;
    public boolean isReady;
    public Callback2 onDeviceSelectedListener;
    public Function2 onPhotoClickListener;
    public Callback2 onChangePhotoClickListener;

    public HomeDeviceView(Context context) {
        this(context, null, 6);
    }

    public HomeDeviceView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public HomeDeviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_home_device, this, false);
        addView(inflate);
        int i = R.id.changePhotoView;
        HomeChangePhotoView homeChangePhotoView = (HomeChangePhotoView) ViewBindings.findChildViewById(inflate, R.id.changePhotoView);
        if (homeChangePhotoView != null) {
            i = R.id.pagerDevice;
            ViewPager2 pagerDevice = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.pagerDevice);
            if (pagerDevice != null) {
                HomeBinding hb = new HomeBinding((ConstraintLayout) inflate, homeChangePhotoView, pagerDevice);
                this.binding = hb;
                // One empty list is shared by devices, devicePages and pendingDevices until they
                // are replaced.
                List empty = CollectionsKt.emptyList();
                this.devices = empty;
                this.devicePages = empty;
                this.photoDirections = MapsKt.emptyMap();
                this.pendingDevices = empty;
                ViewModelHost ViewModelHost = new ViewModelHost(AdapterDefaults.DEFAULT);
                // The adapter starts with the same empty map, so a first setPhotoDirections with
                // an equal map does nothing.
                ViewModelHost.photoDirections = this.photoDirections;
                this.adapter = ViewModelHost;
                PageChangeHandler pageChangeCallback = new PageChangeHandler(1, this);

                // Clipping is turned off here and on the inner RecyclerView so padded or scaled
                // neighbour pages can draw outside their bounds.
                setClipChildren(false);
                setClipToPadding(false);
                ry transformer = new ry();
                // Margin of 6 dp converted to pixels and truncated: at density 3.0 that is 18
                // pixels.
                PageMarginTransformer marginTransformer = new PageMarginTransformer((int) (6.0f * getResources().getDisplayMetrics().density));
                // Both transforms go into the list in transformer's a field, and transformer is
                // then installed as the pager's page transformer.
                ArrayList<ViewPager2.PageTransformer> mList = transformer.a;
                mList.add(marginTransformer);

                mList.add(new PageScaleTransformer());

                pagerDevice.setAdapter(ViewModelHost);
                // Keeps one page attached on each side of the current one, so neighbours exist to
                // show in the side padding.
                pagerDevice.setOffscreenPageLimit(1);
                pagerDevice.setPageTransformer(transformer);
                pagerDevice.registerOnPageChangeCallback(pageChangeCallback);
                // ViewPager2's first child is its internal RecyclerView; the cast throws
                // ClassCastException if it is anything else.
                View childAt = pagerDevice.getChildAt(0);
                childAt.getClass();
                RecyclerView recyclerView = (RecyclerView) childAt;
                recyclerView.setClipChildren(false);
                recyclerView.setClipToPadding(false);
                // 2 is View.OVER_SCROLL_NEVER, which suppresses the edge glow.
                recyclerView.setOverScrollMode(2);
                // 48 dp on each side, 144 pixels at density 3.0, narrows each page and leaves room
                // for neighbours.
                int pad = (int) (48.0f * getResources().getDisplayMetrics().density);
                recyclerView.setPadding(pad, 0, pad, 0);

                homeChangePhotoView.setOnActionClickListener(new LazyProducer(9, this));
                homeChangePhotoView.setOnPhotoClickListener(new LambdaDispatcher(7, this));
                return;
            }
        }
        ChannelFactory.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw null;
    }

    public final void setOnMainPhotoClickListener(Callback2 callback2) {
        // Stored on the adapter itself, not in a field of this view.
        this.adapter.callback = callback2;
    }

    public final void setOnPhotoClickListener(Function2 onPhotoClickListener2) {
        this.onPhotoClickListener = onPhotoClickListener2;
    }

    public final void setOnDeviceSelectedListener(Callback2 callback2) {
        this.onDeviceSelectedListener = callback2;
    }

    public final void setOnChangePhotoClickListener(Callback2 callback2) {
        this.onChangePhotoClickListener = callback2;
    }

    public final void setPhotoDirections(Map<String, ? extends MatchMode> photoDirections2) {
        photoDirections2.getClass();
        // An equal map returns early, avoiding a full rebind.
        if (Intrinsics.areEqual(this.photoDirections, photoDirections2)) {
            return;
        }
        this.photoDirections = photoDirections2;
        ViewModelHost ControllerList = this.adapter;
        ControllerList.getClass();
        // The adapter keeps its own reference, which is compared separately before it is replaced.
        if (Intrinsics.areEqual(ControllerList.photoDirections, photoDirections2)) {
            return;
        }
        ControllerList.photoDirections = photoDirections2;
        // Rebinds every item with a null payload; an empty adapter is skipped.
        if (ControllerList.getItemCount() > 0) {
            ControllerList.notifyItemRangeChanged(0, ControllerList.getItemCount(), null);
        }
    }

    public final HomeDeviceUiModel getSelectedDevice() {
        return this.selectedDeviceModel;
    }

    public final String getSelectedDeviceSn() {
        return this.selectedDeviceSn;
    }

    public final void selectDevice(int i, boolean z) {
        // A null result from the lookup leaves selection unchanged.
        HomeDeviceUiModel homeDeviceUiModel = (HomeDeviceUiModel) qw.Y(i, this.devices);
        if (homeDeviceUiModel == null) {
            return;
        }
        String str = this.selectedDeviceSn;
        String str2 = homeDeviceUiModel.id;
        // Selection is recorded whether or not a notification follows.
        this.selectedDeviceSn = str2;
        this.selectedDeviceModel = homeDeviceUiModel;
        // The listener fires only when z is true and the id changed: reselecting the same device,
        // or any call with z false, is silent.
        if (!z || Intrinsics.areEqual(str, str2)) {
            return;
        }
        Callback2 callback2 = this.onDeviceSelectedListener;
        if (callback2 != null) {
            callback2.invoke(homeDeviceUiModel);
        }
    }
}
