/*
 * Shows who shares a device. The fragment inflates and checks its layout, wires insets and the
 * toolbar and invite-row clicks, then passes the trimmed device serial from the navigation
 * arguments to a DeviceShareState view model. That view model holds the shared state (nameFlow,
 * the requested flag, uiState and effects) and starts the member request on its own scope.
 * observeState turns uiState updates and effects back into fragment calls. bindMember fills one
 * avatar and name pair, falling back to defaults for blank values. The view model and the
 * arguments are both resolved on their first getValue.
 */
package com.talvirio.inkco.feature.device.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelLazy;
import com.google.android.material.imageview.ShapeableImageView;
import com.inkco.timepouch.R;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Reflection;
import unnamed.FragmentCallbackDispatcher;
import unnamed.FragmentStateContinuation;
import unnamed.ShareMember;
import unnamed.DeviceShareBinding;
import unnamed.AppSuspendLambda;
import unnamed.DeviceShareState;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.TagStorage;
import unnamed.StringHelpers;
import unnamed.ValueHolder;
import unnamed.ProducerLambda;
import unnamed.LazyViewModelFactory;
import unnamed.LazyFactory;
import unnamed.FragmentDefaultsLambda;
import unnamed.LazyMode;
import unnamed.CoroutineBuildersKt;
import unnamed.ShareClickListener;
import unnamed.ChannelFactory;
import unnamed.MultiTaskSuspendLambda;
import unnamed.DeviceShareFragmentArgs;
import unnamed.ViewModelScopes;
import unnamed.ViewBinding;
import unnamed.ScreenFragment;

import androidx.navigation.NavArgsLazy;

public final class DeviceShareFragment extends ScreenFragment<DeviceShareBinding> {

    public final ViewModelLazy viewModel;
    /**
     * Navigation arguments, read on first getValue through the producer passed below; initViews
     * reads deviceSn from them.
     */
    public final NavArgsLazy argsViewModel;

    public DeviceShareFragment() {
        // The view model is created lazily and scoped to this fragment.
        ProducerLambda fragmentDefaultsLambda = new ProducerLambda(20, this);
        ProducerLambda ownerProducer = new ProducerLambda(21, fragmentDefaultsLambda);
        // Created once and shared by all three providers passed to ViewModelLazy below, so each of
        // them reads the same owner.
        ValueHolder defaultViewModelProviderFactory = LazyFactory.create(LazyMode.NONE, ownerProducer);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceShareState.class),
                new LazyViewModelFactory(defaultViewModelProviderFactory, 22),
                new FragmentDefaultsLambda(this, defaultViewModelProviderFactory, 11),
                new LazyViewModelFactory(defaultViewModelProviderFactory, 23));
        this.argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DeviceShareFragmentArgs.class),
                new ViewModelFactory(this, 7));
    }

    /**
     * Inflates fragment_device_share without attaching it to the parent, then looks up each
     * required view in turn. i always holds the ID under check, so when a lookup returns null the
     * failure message names that first missing view. cardMembers, contentScroll and viewLine are
     * only checked for presence and are not stored in the binding.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Dereferences the inflater so that a null one fails here with NullPointerException,
        // before any inflation.
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_device_share, viewGroup, false);
        int i = R.id.cardMembers;
        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.cardMembers)) != null) {
            i = R.id.contentScroll;
            if (((ScrollView) ViewBindings.findChildViewById(viewInflate, R.id.contentScroll)) != null) {
                i = R.id.imageAdministrator;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.imageAdministrator);
                if (shapeableImageView != null) {
                    i = R.id.layoutMembers;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutMembers);
                    if (linearLayout != null) {
                        i = R.id.memberTopSpacing;
                        Space space = (Space) ViewBindings.findChildViewById(viewInflate, R.id.memberTopSpacing);
                        if (space != null) {
                            // The root is cast only after the earlier lookups succeed. It is
                            // passed twice to the binding constructor, and initViews later reads
                            // it back through rootLayout.
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            i = R.id.rowInviteFamily;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.rowInviteFamily);
                            if (linearLayout2 != null) {
                                i = R.id.textAdministratorName;
                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textAdministratorName);
                                if (textView != null) {
                                    i = R.id.textMembersEmpty;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textMembersEmpty);
                                    if (textView2 != null) {
                                        i = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                                        if (toolbar != null) {
                                            i = R.id.viewConnectionPoint;
                                            View viewM = ViewBindings.findChildViewById(viewInflate, R.id.viewConnectionPoint);
                                            if (viewM != null) {
                                                i = R.id.viewLine;
                                                if (ViewBindings.findChildViewById(viewInflate, R.id.viewLine) != null) {
                                                    return new DeviceShareBinding(constraintLayout,
                                                            shapeableImageView, linearLayout, space, constraintLayout,
                                                            linearLayout2, textView, textView2, toolbar, viewM);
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
        // Reached only when a lookup returned null. The resource name of i points the message at
        // the exact view, and null is returned after the failure call.
        ChannelFactory.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Sets the root's window-insets listener and requests insets right away so that it runs for
     * the current insets. Then hooks up navigation and invite clicks and hands the serial to the
     * view model.
     */
    @Override
    public final void initViews() {
        ConstraintLayout constraintLayout2 = ((DeviceShareBinding) getBinding()).rootLayout;
        FragmentCallbackDispatcher fragmentCallbackDispatcher = new FragmentCallbackDispatcher(5, this);
        WeakHashMap weakHashMap = TagStorage.tags;
        TagStorage.setOnApplyWindowInsetsListener(constraintLayout2, fragmentCallbackDispatcher);
        ((DeviceShareBinding) getBinding()).rootLayout.requestApplyInsets();
        ((DeviceShareBinding) getBinding()).toolbar.setNavigationOnClickListener(new ShareClickListener(this, 0));
        ((DeviceShareBinding) getBinding()).rowInviteFamily.setOnClickListener(new ShareClickListener(this, 1));
        DeviceShareState deviceShareState = (DeviceShareState) this.viewModel.getValue();
        // The serial is trimmed before use, so "  SN01 " becomes "SN01" and an all-space serial
        // counts as blank below. nameFlow gets the trimmed value even when it is blank.
        String strW = StringHelpers.trim(((DeviceShareFragmentArgs) this.argsViewModel.getValue()).deviceSn).toString();
        deviceShareState.nameFlow.setValue(strW);
        // Members are requested only once, and only for a non-blank device.
        if (StringHelpers.isBlank(strW) || deviceShareState.requested) {
            return;
        }
        // The flag lives on the view model and is set before launching. Later initViews calls that
        // use the same view model therefore skip this branch and start no second request.
        deviceShareState.requested = true;
        CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(deviceShareState), null, new MultiTaskSuspendLambda(deviceShareState, strW, null, 18), 3);
    }

    @Override
    public final void observeState() {
        // uiState updates go to an AppSuspendLambda bound to this fragment. Effects reach the
        // fragment's handleEffect through a reference built from its name and JVM signature.
        CoroutineBuildersKt.collectIn(this, ((DeviceShareState) this.viewModel.getValue()).uiState, new AppSuspendLambda(this, null, 13));
        collectFlow(((DeviceShareState) this.viewModel.getValue()).effects,
                new FragmentStateContinuation(this, DeviceShareFragment.class, "handleEffect",
                        "handleEffect(Lcom/talvirio/inkco/feature/device/share/DeviceShareEffect;)V", 14));
    }

    /**
     * Fills one member's name and avatar views. The default avatar is used when the URL is blank
     * and is also passed to loadImage for both of its drawable arguments.
     */
    public final void bindMember(ShapeableImageView shapeableImageView, TextView textView, ShareMember shareMember) {
        Integer numValueOf = Integer.valueOf(R.drawable.ic_mine_default_avatar);
        String strA = shareMember.displayName();
        if (StringHelpers.isBlank(strA)) {
            strA = getString(R.string.device_detail_unknown_name);
            // Dereferences the resource string so that a null result fails here rather than in
            // setText.
            strA.getClass();
        }
        textView.setText(strA);
        // Because of the trim, a URL made only of spaces falls back to the default avatar instead
        // of being loaded.
        String strW = StringHelpers.trim(shareMember.avatarUrl).toString();
        if (StringHelpers.isBlank(strW)) {
            shapeableImageView.setImageResource(R.drawable.ic_mine_default_avatar);
        } else {
            CoroutineBuildersKt.loadImage(shapeableImageView, strW, numValueOf, numValueOf);
        }
    }

    /** The share view model comes from the app's component (as for the other injected screens). */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return unnamed.InjectingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
