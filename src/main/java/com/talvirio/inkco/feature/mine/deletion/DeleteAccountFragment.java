/*
 * Shows an account deletion page in a WebView loaded from the url_logout string resource, with a
 * toolbar and a delete button wired to DeleteAccountClickListener by index. The view model is
 * created lazily through ViewModelLazy and first read in observeState. That method collects the
 * model's deletionState and the account repository's profile flow. onDestroyView dismisses any
 * loading dialog shown under the "LoadingDialog" tag before the view goes away.
 */
package com.talvirio.inkco.feature.mine.deletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.ViewModelLazy;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AppSuspendLambda;
import unnamed.CommonUtils;
import unnamed.DeleteAccountClickListener;
import unnamed.DeleteAccountViewModel;
import unnamed.Failures;
import unnamed.FragmentDeleteAccountBinding;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentWebViewClient;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyViewModelFactory;
import unnamed.LoadingDialogFragment;
import unnamed.ProducerLambda;
import unnamed.ScreenFragment;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class DeleteAccountFragment extends ScreenFragment<FragmentDeleteAccountBinding> {
    /**
     * Nothing is created in the constructor. The view model is built on the first getValue call,
     * which happens in observeState.
     */
    public final ViewModelLazy viewModel;

    public DeleteAccountFragment() {
        super();
        ProducerLambda ownerProducer = new ProducerLambda(8, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(9, ownerProducer);
        // A single storeOwner lazy is passed to the store, extras and factory producers, so all
        // three resolve the same owner.
        LazyValue storeOwner = LazyFactory.create(LazyMode.NONE, storeOwnerProducer);
        KClass modelClass = Reflection.getOrCreateKotlinClass(DeleteAccountViewModel.class);
        LazyViewModelFactory storeProducer = new LazyViewModelFactory(storeOwner, 10);
        LazyViewModelFactory extrasProducer = new LazyViewModelFactory(storeOwner, 11);
        FragmentDefaultsLambda factory = new FragmentDefaultsLambda(this, storeOwner, 5);
        this.viewModel = new ViewModelLazy(modelClass, storeProducer, factory, extrasProducer);
    }

    @Override
    public final void onDestroyView() {
        // Only a LoadingDialogFragment under the "LoadingDialog" tag is dismissed. A missing
        // fragment, or one of another type under that tag, leaves nothing to do.
        FragmentManager registry = getChildFragmentManager();
        Fragment existing = registry.findFragmentByTag("LoadingDialog");
        DialogFragment dialog = null;
        if (existing instanceof LoadingDialogFragment) {
            dialog = (DialogFragment) existing;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // super.onDestroyView runs after the dialog is dismissed, so the dialog goes first.
        super.onDestroyView();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Same missingId chain as the other screens: the first absent view is named in the
        // failure, and textTitle is checked but not kept.
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_delete_account, container, false);
        int missingId = com.inkco.timepouch.R.id.buttonDeleteAccount;
        MaterialButton buttonDeleteAccount = (MaterialButton) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonDeleteAccount);
        if (buttonDeleteAccount != null) {
            missingId = com.inkco.timepouch.R.id.textTitle;
            if (ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textTitle) != null) {
                missingId = com.inkco.timepouch.R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.toolbar);
                if (toolbar != null) {
                    missingId = com.inkco.timepouch.R.id.webDeleteAccount;
                    WebView webDeleteAccount = (WebView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.webDeleteAccount);
                    if (webDeleteAccount != null) {
                        return new FragmentDeleteAccountBinding((ConstraintLayout) view, buttonDeleteAccount, toolbar, webDeleteAccount);
                    }
                }
            }
        }
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /** View models of this screen come from the app's component (as for the other injected screens). */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to forFragment together with this fragment.
        return unnamed.InjectingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initViews() {
        ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.setBackgroundColor(
                CommonUtils.resolveColorAttribute(requireContext(), com.inkco.timepouch.R.attr.transparentColor));
        ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.setVerticalScrollBarEnabled(false);
        // All settings below are applied before loadUrl, so they take effect for the first page
        // load.
        WebSettings settings = ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.getSettings();
        // Renders page text at 78 percent of normal size.
        settings.setTextZoom(78);
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is a process-wide singleton, so this applies to every WebView in the app,
        // not just this one.
        cookieManager.setAcceptCookie(true);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so the page is always fetched from the network and
        // never from the cache.
        settings.setCacheMode(2);
        settings.setJavaScriptEnabled(true);
        ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.setWebViewClient(new FragmentWebViewClient(this, 0));
        ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.loadUrl(getString(com.inkco.timepouch.R.string.url_logout));
    }

    @Override
    public final void setupViews() {
        ((FragmentDeleteAccountBinding) getBinding()).toolbar.setNavigationOnClickListener(new DeleteAccountClickListener(this, 0));
        ((FragmentDeleteAccountBinding) getBinding()).buttonDeleteAccount.setOnClickListener(new DeleteAccountClickListener(this, 1));
    }

    @Override
    public final void observeState() {
        // The first getValue here creates the view model through the producers set up in the
        // constructor.
        DeleteAccountViewModel model = (DeleteAccountViewModel) this.viewModel.getValue();
        // This collector holds the fragment, while the profile collector below holds the model
        // itself.
        collectFlow(model.deletionState, new AppSuspendLambda(this, null, 6));
        // The account the code goes to is the signed-in user's, taken from the stored profile.
        collectFlow(model.accountRepository.getScope().getProfileFlow(), new AppSuspendLambda(model, null, 7));
    }
}
