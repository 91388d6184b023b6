/*
 * Builds the device detail screen and connects it to a view model. The constructor sets up lazy
 * holders for the view model and for DeviceArgs, and these resolve on their first getValue.
 * inflateBinding inflates the layout and checks that about two dozen child views exist, failing on
 * the first one that is missing, yet it keeps only some of them in the DeviceDetailBinding.
 * setupViews wires the insets, seven click listeners and the initial deviceName. observeState
 * collects the view model's state, and getViewModel gives a typed accessor that both of them use.
 */
package com.talvirio.inkco.feature.device.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.AspectRatioImageView;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.BaseHiltFragment;
import unnamed.CoroutineBuildersKt;
import unnamed.DeviceArgs;
import unnamed.DeviceDetailBinding;
import unnamed.DeviceDetailClickListener;
import unnamed.DeviceDetailViewModel;
import unnamed.Failures;
import unnamed.FragmentCallbackDispatcher;
import unnamed.FragmentDefaultsLambda;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyViewModelFactory;
import unnamed.ProducerLambda;
import unnamed.AppSuspendLambda;
import unnamed.ValueHolder;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.kz2;
import unnamed.ViewModelFactory;

/**
 * Each getBinding result is cast to DeviceDetailBinding at the point of use, matching the type
 * parameter given to the base class.
 */
public final class DeviceDetailFragment extends BaseHiltFragment<DeviceDetailBinding> {

    /**
     * The navigation arguments are typed as DeviceArgs. Only deviceSn is read, in setupViews.
     */
    public final NavArgsLazy deviceArgs;
    /**
     * ViewModelLazy creates DeviceDetailViewModel on its first getValue and caches it, so
     * getViewModel returns the same instance every time.
     */
    public final ViewModelLazy viewModel$delegate;

    public DeviceDetailFragment() {
        // The fragment is wrapped twice, first in storeProducer and then in ownerProducer. The
        // resulting owner is held in ownerHolder and shared by the three producers on the next
        // line.
        ProducerLambda storeProducer = new ProducerLambda(12, this);
        ProducerLambda ownerProducer = new ProducerLambda(13, storeProducer);
        ValueHolder ownerHolder = LazyFactory.create(LazyMode.NONE, ownerProducer);
        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer in that order. All three read ownerHolder, so store, factory and extras come
        // from one owner.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceDetailViewModel.class), new LazyViewModelFactory(ownerHolder, 14), new FragmentDefaultsLambda(this, ownerHolder, 7), new LazyViewModelFactory(ownerHolder, 15));
        // The ViewModelFactory lambda supplies the source that NavArgsLazy parses into DeviceArgs
        // on first access. DeviceArgs is the same argument type the about screen uses.
        this.deviceArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DeviceArgs.class), new ViewModelFactory(this, 4));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the container only supplies layout parameters, and the
        // returned view is not yet added to it.
        View inflate = inflater.inflate(R.layout.fragment_device_detail, container, false);
        // i is updated before every lookup and always holds the ID being searched. A null result
        // skips the rest of the chain, and i then names the first missing view.
        int i = R.id.buttonLandscape;
        FrameLayout buttonLandscape = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.buttonLandscape);
        if (buttonLandscape != null) {
            i = R.id.buttonPortrait;
            FrameLayout buttonPortrait = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.buttonPortrait);
            if (buttonPortrait != null) {
                i = R.id.guidelinePreviewBottom;
                // The guidelines are only checked to exist here and are not passed to the binding,
                // so a layout without them still fails inflation.
                Guideline guidelinePreviewBottom = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelinePreviewBottom);
                if (guidelinePreviewBottom != null) {
                    i = R.id.guidelinePreviewRegionBottom;
                    Guideline guidelinePreviewRegionBottom = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelinePreviewRegionBottom);
                    if (guidelinePreviewRegionBottom != null) {
                        i = R.id.guidelinePreviewTop;
                        Guideline guidelinePreviewTop = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelinePreviewTop);
                        if (guidelinePreviewTop != null) {
                            i = R.id.guidelineSummaryTop;
                            Guideline guidelineSummaryTop = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineSummaryTop);
                            if (guidelineSummaryTop != null) {
                                i = R.id.imageLoginFrame;
                                ImageView imageLoginFrame = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageLoginFrame);
                                if (imageLoginFrame != null) {
                                    i = R.id.imagePreview;
                                    // imagePreview must be an AspectRatioImageView, because the
                                    // cast here is unchecked.
                                    AspectRatioImageView imagePreview = (AspectRatioImageView) ViewBindings.findChildViewById(inflate, R.id.imagePreview);
                                    if (imagePreview != null) {
                                        i = R.id.imageRename;
                                        ImageView imageRename = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageRename);
                                        if (imageRename != null) {
                                            i = R.id.layoutAbout;
                                            // layoutAbout is required here but left out of the
                                            // binding. setupViews therefore finds it again by ID
                                            // through rootView.
                                            LinearLayout layoutAbout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAbout);
                                            if (layoutAbout != null) {
                                                i = R.id.layoutActions;
                                                LinearLayout layoutActions = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutActions);
                                                if (layoutActions != null) {
                                                    i = R.id.layoutDeviceSummary;
                                                    LinearLayout layoutDeviceSummary = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDeviceSummary);
                                                    if (layoutDeviceSummary != null) {
                                                        i = R.id.layoutFrame;
                                                        FrameLayout layoutFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutFrame);
                                                        if (layoutFrame != null) {
                                                            i = R.id.layoutPreviewArea;
                                                            FrameLayout layoutPreviewArea = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutPreviewArea);
                                                            if (layoutPreviewArea != null) {
                                                                i = R.id.layoutPreviewContainer;
                                                                ConstraintLayout layoutPreviewContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutPreviewContainer);
                                                                if (layoutPreviewContainer != null) {
                                                                    // The root is cast to ConstraintLayout only after
                                                                    // the preview container is found. It is passed twice
                                                                    // in the binding constructor below.
                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                    i = R.id.rowDirection;
                                                                    LinearLayout rowDirection = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rowDirection);
                                                                    if (rowDirection != null) {
                                                                        i = R.id.rowShare;
                                                                        LinearLayout rowShare = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rowShare);
                                                                        if (rowShare != null) {
                                                                            i = R.id.textBattery;
                                                                            TextView textBattery = (TextView) ViewBindings.findChildViewById(inflate, R.id.textBattery);
                                                                            if (textBattery != null) {
                                                                                i = R.id.textConnected;
                                                                                TextView textConnected = (TextView) ViewBindings.findChildViewById(inflate, R.id.textConnected);
                                                                                if (textConnected != null) {
                                                                                    i = R.id.textDeviceName;
                                                                                    TextView textDeviceName = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDeviceName);
                                                                                    if (textDeviceName != null) {
                                                                                        i = R.id.textDeviceSn;
                                                                                        TextView textDeviceSn = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDeviceSn);
                                                                                        if (textDeviceSn != null) {
                                                                                            i = R.id.textDeviceSpec;
                                                                                            TextView textDeviceSpec = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDeviceSpec);
                                                                                            if (textDeviceSpec != null) {
                                                                                                i = R.id.textShareCount;
                                                                                                TextView textShareCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.textShareCount);
                                                                                                if (textShareCount != null) {
                                                                                                    i = R.id.textUnbind;
                                                                                                    TextView textUnbind = (TextView) ViewBindings.findChildViewById(inflate, R.id.textUnbind);
                                                                                                    if (textUnbind != null) {
                                                                                                        i = R.id.toolbar;
                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                        if (toolbar != null) {
                                                                                                            // This is reached only when all twenty-four lookups
                                                                                                            // return non-null. Only fifteen arguments are kept,
                                                                                                            // so views such as layoutActions, rowDirection and
                                                                                                            // layoutFrame are checked but not stored.
                                                                                                            return new DeviceDetailBinding(root, buttonLandscape, buttonPortrait, imagePreview, imageRename, root, rowShare, textBattery, textConnected, textDeviceName, textDeviceSn, textDeviceSpec, textShareCount, textUnbind, toolbar);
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
        }
        // For example, if rowShare is absent, i equals R.id.rowShare, the earlier views have all
        // been found, and the message names rowShare's resource name.
        Failures.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // This runs only if Failures.nullPointer returns, in which case the caller gets a null binding.
        return null;
    }

    @Override
    public final void setupViews() {
        // The insets listener goes on the root layout, so window insets for this screen pass
        // through that view.
        ConstraintLayout rootLayout = ((DeviceDetailBinding) getBinding()).rootLayout;
        FragmentCallbackDispatcher insetsListener = new FragmentCallbackDispatcher(3, this);
        // Reading the static map makes sure the compat class is initialised.
        WeakHashMap viewMap = kz2.a;
        // The listener is set before requestApplyInsets on the next line, so the insets that this
        // request dispatches are handled by it.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
        ((DeviceDetailBinding) getBinding()).rootLayout.requestApplyInsets();
        ((DeviceDetailBinding) getBinding()).toolbar.setNavigationOnClickListener(new DeviceDetailClickListener(this, 0));
        ((DeviceDetailBinding) getBinding()).imageRename.setOnClickListener(new DeviceDetailClickListener(this, 1));
        // The binding holds no layoutAbout field, so the row is looked up under rootView by its
        // ID.
        View aboutEntry = ((DeviceDetailBinding) getBinding()).rootView.findViewById(R.id.layoutAbout);
        // If no view with this ID exists under rootView, no listener is set and the rest of
        // setupViews continues normally.
        if (aboutEntry != null) {
            aboutEntry.setOnClickListener(new DeviceDetailClickListener(this, 2));
        }
        ((DeviceDetailBinding) getBinding()).buttonLandscape.setOnClickListener(new DeviceDetailClickListener(this, 3));
        ((DeviceDetailBinding) getBinding()).buttonPortrait.setOnClickListener(new DeviceDetailClickListener(this, 4));
        ((DeviceDetailBinding) getBinding()).rowShare.setOnClickListener(new DeviceDetailClickListener(this, 5));
        ((DeviceDetailBinding) getBinding()).textUnbind.setOnClickListener(new DeviceDetailClickListener(this, 6));
        // deviceName is seeded from deviceSn, not from a separate name argument.
        // StringsKt.trim is applied, and toString converts the returned value to a String.
        getViewModel().deviceName.setValue(StringsKt.trim(((DeviceArgs) this.deviceArgs.getValue()).deviceSn).toString());
    }

    /**
     * Both the view model and its state are resolved through getViewModel when this runs.
     */
    @Override
    public final void observeState() {
        // Each state emission is handed to AppSuspendLambda. launchCollect ties the collection
        // to this fragment.
        CoroutineBuildersKt.launchCollect(this, getViewModel().state, new AppSuspendLambda(this, null, 9));
    }

    /**
     * This casts the cached view model to its concrete type, so callers avoid repeating the cast
     * that the about screen writes inline.
     */
    public final DeviceDetailViewModel getViewModel() {
        return (DeviceDetailViewModel) this.viewModel$delegate.getValue();
    }
}
