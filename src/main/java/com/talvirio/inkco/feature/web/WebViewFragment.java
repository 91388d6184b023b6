package com.talvirio.inkco.feature.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.inkco.timepouch.R;

import unnamed.FragmentWebViewClient;
import unnamed.ViewBinding;
import unnamed.ViewBindingFragment2;
import unnamed.WebViewBinding;

/**
 * Shows a web page (the service agreement, the privacy policy ...) given by the "url" argument,
 * under a toolbar titled by the "title" argument.
 */
public final class WebViewFragment extends ViewBindingFragment2<WebViewBinding> {

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);
        return new WebViewBinding((LinearLayout) root, (ProgressBar) root.findViewById(R.id.progressBar),
                (MaterialToolbar) root.findViewById(R.id.toolbar), (WebView) root.findViewById(R.id.webView));
    }

    @Override
    public final void setupViews() {
        Bundle arguments = requireArguments();
        WebViewBinding binding = getBinding();
        binding.toolbar.setTitle(arguments.getString("title", ""));
        binding.toolbar.setNavigationIcon(R.drawable.ic_web_back);
        binding.toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new FragmentWebViewClient(this, 1));
        binding.webView.loadUrl(arguments.getString("url", ""));
    }

    /**
     * Web links open in this page (false: the WebView loads them); other links (mail, phone,
     * app links) go to the app that handles them.
     */
    public final boolean handleUrl(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app handles the link: the page stays as it is.
        }
        return true;
    }
}
