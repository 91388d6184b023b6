/*
 * Runs an onboarding pager with three indicator views and a start button. inflateBinding checks
 * that every required view of fragment_onboarding exists and packs them into an OnboardingBinding.
 * setupViews attaches the fragment's single adapter and page callback to the current pager, and on
 * the view model's first use it launches an OnboardingCompletionUpdater block. onDestroyView
 * detaches both from the pager before the view goes, and observeState collects the view model's
 * uiState.
 */
package com.talvirio.inkco.feature.startup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;

import unnamed.Failures;
import unnamed.ProducerLambda;
import unnamed.ViewBindings;
import unnamed.fe2;
import unnamed.AppSuspendLambda;
import unnamed.BaseStartupFragment;
import unnamed.ActionClickListener;
import unnamed.m91;
import unnamed.OnboardingBinding;
import unnamed.oy;
import unnamed.FragmentDefaultsLambda;
import unnamed.pv;
import unnamed.PageChangeCallback;
import unnamed.r91;
import unnamed.ViewModelProducer;
import unnamed.t53;
import unnamed.wr1;
import unnamed.ViewBinding;
import unnamed.OnboardingPagerAdapter;
import unnamed.OnboardingViewModel;
import unnamed.OnboardingCompletionUpdater;

public final class OnboardingFragment extends BaseStartupFragment<OnboardingBinding> {

    public final ViewModelLazy viewModel;
    /**
     * Created once per fragment, not once per view, so the same adapter is attached to each new
     * pager in setupViews.
     */
    public final OnboardingPagerAdapter pagerAdapter;
    /**
     * Also held by the fragment for its whole life; it is registered on each new pager and
     * unregistered in onDestroyView.
     */
    public final PageChangeCallback pageChangeListener;

    public OnboardingFragment() {
        super();
        ProducerLambda fragmentProducer = new ProducerLambda(2, this);
        ProducerLambda ownerProducer = new ProducerLambda(3, fragmentProducer);
        // The owner is built once and shared by the store producer, the factory producer and the
        // defaults lambda.
        m91 owner = oy.q(r91.NONE, ownerProducer);
        pv viewModelClass = fe2.a(OnboardingViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, 4);
        ViewModelProducer factoryProducer = new ViewModelProducer(owner, 5);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, new FragmentDefaultsLambda(this, owner, 17), factoryProducer);
        this.pagerAdapter = new OnboardingPagerAdapter();
        this.pageChangeListener = new PageChangeCallback(3, this);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_onboarding, container, false);
        // id tracks the current lookup so the error names the first missing view; for example, a
        // layout without indicatorSecond reports that ID.
        int id = R.id.buttonStartNow;
        MaterialButton buttonStartNow = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (buttonStartNow != null) {
            id = R.id.indicatorFirst;
            View indicatorFirst = ViewBindings.findChildViewById(root, id);
            if (indicatorFirst != null) {
                id = R.id.indicatorSecond;
                View indicatorSecond = ViewBindings.findChildViewById(root, id);
                if (indicatorSecond != null) {
                    id = R.id.indicatorThird;
                    View indicatorThird = ViewBindings.findChildViewById(root, id);
                    if (indicatorThird != null) {
                        id = R.id.layoutIndicator;
                        // layoutIndicator is only checked for presence and is not part of the
                        // binding.
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.onboardingContent;
                            ConstraintLayout onboardingContent = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                            if (onboardingContent != null) {
                                id = R.id.onboardingPager;
                                ViewPager2 onboardingPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                                if (onboardingPager != null) {
                                    return new OnboardingBinding((ConstraintLayout)root, buttonStartNow, indicatorFirst, indicatorSecond, indicatorThird, onboardingContent, onboardingPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returns null, with id still set to that lookup.
        Failures.nullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Each run attaches the same adapter and callback objects to the current pager, which is why
     * onDestroyView detaches them.
     */
    @Override
    public final void setupViews() {
        ((OnboardingBinding)this.getBinding()).onboardingPager.setAdapter(this.pagerAdapter);
        ((OnboardingBinding)this.getBinding()).onboardingPager.registerOnPageChangeCallback(this.pageChangeListener);
        ((OnboardingBinding)this.getBinding()).buttonStartNow.setOnClickListener(new ActionClickListener(9, this));
        // The same ViewModelLazy returns the same instance each time, so the initialized flag
        // below persists as long as the view model does.
        OnboardingViewModel model = (OnboardingViewModel)this.viewModel.getValue();
        // The view model is only set up once per instance.
        if (!model.initialized) {
            // The flag is set first, so a throw while launching the block does not lead to a
            // second attempt.
            model.initialized = true;
            OnboardingCompletionUpdater block = new OnboardingCompletionUpdater(model, null, 1);
            // Unlike the photo-send prepare job, the result of wr1.F is not stored, so nothing can
            // later pass it on.
            wr1.F(t53.r(model), null, block, 3);
        }

    }

    /**
     * Both detach steps call requireBinding, so they run before super.onDestroyView(). Clearing
     * the adapter drops the pager's reference to an adapter that outlives the view.
     */
    @Override
    public final void onDestroyView() {
        ((OnboardingBinding)this.getBinding()).onboardingPager.unregisterOnPageChangeCallback(this.pageChangeListener);
        ((OnboardingBinding)this.getBinding()).onboardingPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void observeState() {
        // Reads the view model through the same lazy as setupViews, so both methods work on one
        // instance.
        this.collectFlow(((OnboardingViewModel)this.viewModel.getValue()).uiState, new AppSuspendLambda(this, null, 19));
    }
}
