package com.talvirio.inkco.feature.mine.deletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.CommonUtils;
import unnamed.DeleteAccountClickListener;
import unnamed.DeleteAccountFragmentBase;
import unnamed.DeleteAccountViewModel;
import unnamed.DeleteAccountWebViewClient;
import unnamed.DialogScreenFragment;
import unnamed.ErrorHelper;
import unnamed.FactoryProducer;
import unnamed.FragmentDeleteAccountBinding;
import unnamed.FragmentRegistry;
import unnamed.IndexedCollector;
import unnamed.IndexedProducer;
import unnamed.LayoutBinding;
import unnamed.LazyBackedProducer;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LoadingDialog;
import unnamed.ScreenFragment;
import unnamed.ViewLookup;

/**
 * Shows a web page in a WebView together with a delete button. The view model is created lazily.
 */
public final class DeleteAccountFragment extends DeleteAccountFragmentBase<FragmentDeleteAccountBinding> {
    public final LazyViewModel viewModel;

    public DeleteAccountFragment() {
        super();
        // storeOwner is resolved once and shared by the store and extras producers. Both therefore
        // refer to the same owner.
        IndexedProducer ownerProducer = new IndexedProducer(8, this);
        IndexedProducer storeOwnerProducer = new IndexedProducer(9, ownerProducer);
        LazyValue storeOwner = LazyFactory.create(LazyMode.NONE, storeOwnerProducer);
        ClassReference modelClass = ClassReferences.of(DeleteAccountViewModel.class);
        LazyBackedProducer storeProducer = new LazyBackedProducer(storeOwner, 10);
        LazyBackedProducer extrasProducer = new LazyBackedProducer(storeOwner, 11);
        FactoryProducer factory = new FactoryProducer(this, storeOwner, 5);
        // Nothing is instantiated here. The view model is built on the first getValue call in
        // bindObservers.
        this.viewModel = new LazyViewModel(modelClass, storeProducer, factory, extrasProducer);
    }

    @Override
    public final void onDestroyView() {
        FragmentRegistry registry = getChildFragmentManager();
        // The lookup by tag plus the instanceof check gives null when no LoadingDialog is showing.
        ScreenFragment existing = registry.findFragmentByTag("LoadingDialog");
        DialogScreenFragment dialog = null;
        if (existing instanceof LoadingDialog) {
            dialog = (DialogScreenFragment) existing;
        }
        if (dialog != null) {
            // The dialog is dismissed before the view is torn down so it does not stay on screen
            // after this view.
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public final LayoutBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_delete_account, container, false);
        // Same pattern as the other screens: missingId names the first view that is absent.
        // textTitle is checked but not kept.
        int missingId = com.inkco.timepouch.R.id.buttonDeleteAccount;
        MaterialButton buttonDeleteAccount = (MaterialButton) ViewLookup.findChildViewById(view, com.inkco.timepouch.R.id.buttonDeleteAccount);
        if (buttonDeleteAccount != null) {
            missingId = com.inkco.timepouch.R.id.textTitle;
            if (ViewLookup.findChildViewById(view, com.inkco.timepouch.R.id.textTitle) != null) {
                missingId = com.inkco.timepouch.R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(view, com.inkco.timepouch.R.id.toolbar);
                if (toolbar != null) {
                    missingId = com.inkco.timepouch.R.id.webDeleteAccount;
                    WebView webDeleteAccount = (WebView) ViewLookup.findChildViewById(view, com.inkco.timepouch.R.id.webDeleteAccount);
                    if (webDeleteAccount != null) {
                        return new FragmentDeleteAccountBinding((ConstraintLayout) view, buttonDeleteAccount, toolbar, webDeleteAccount);
                    }
                }
            }
        }
        ErrorHelper.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void setupViews() {
        ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.setBackgroundColor(
                CommonUtils.resolveColorAttribute(requireContext(), com.inkco.timepouch.R.attr.transparentColor));
        ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.setVerticalScrollBarEnabled(false);
        WebSettings settings = ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.getSettings();
        // Page text is rendered at 78 percent of its normal size.
        settings.setTextZoom(78);
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is a process-wide singleton, so this applies to every WebView in the app.
        cookieManager.setAcceptCookie(true);
        // 2 is WebSettings.LOAD_NO_CACHE, so the page is always fetched from the network.
        settings.setCacheMode(2);
        settings.setJavaScriptEnabled(true);
        ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.setWebViewClient(new DeleteAccountWebViewClient(this, 0));
        ((FragmentDeleteAccountBinding) getBinding()).webDeleteAccount.loadUrl(getString(com.inkco.timepouch.R.string.url_logout));
    }

    @Override
    public final void bindListeners() {
        ((FragmentDeleteAccountBinding) getBinding()).toolbar.setNavigationOnClickListener(new DeleteAccountClickListener(this, 0));
        ((FragmentDeleteAccountBinding) getBinding()).buttonDeleteAccount.setOnClickListener(new DeleteAccountClickListener(this, 1));
    }

    @Override
    public final void bindObservers() {
        // The first access here creates DeleteAccountViewModel.
        DeleteAccountViewModel model = (DeleteAccountViewModel) this.viewModel.getValue();
        collectFlow(model.deletionState, new IndexedCollector(this, null, 6));
    }
}
