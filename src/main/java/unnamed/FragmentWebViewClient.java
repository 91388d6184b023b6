/*
 * Serves as the WebViewClient for two screens, chosen by kind. Kind 0 drives the delete-account
 * page: it hides the page view while loading, then shows it and injects a script that recolours
 * the body, paragraphs, h2 headings and common block elements to the theme's background and text
 * colours. Other kinds drive the general web-view screen, showing an indeterminate progress bar
 * while a page loads and hiding it afterwards. Kind 1 also routes links through that fragment's
 * handleUrl. The owner is cast to the fragment type that matches kind, so a mismatch throws
 * ClassCastException on the first callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.mine.deletion.DeleteAccountFragment;
import com.talvirio.inkco.feature.web.WebViewFragment;

public final class FragmentWebViewClient extends WebViewClient {
    public final int kind;
    public final ScreenFragment owner;

    public FragmentWebViewClient(ScreenFragment screenFragment, int i) {
        this.kind = i;
        this.owner = screenFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                // getClass forces a NullPointerException on a null WebView before anything else
                // runs.
                webView.getClass();
                super.onPageFinished(webView, str);
                // Shows the page view (0 is View.VISIBLE) once loading ends. onPageStarted hides it
                // as INVISIBLE, so it keeps its layout space.
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) this.owner;
                ((FragmentDeleteAccountBinding) deleteAccountFragment.getBinding()).webDeleteAccount.setVisibility(0);
                // A fragment that is not attached has no Context; in that case the page is shown
                // with its own colours, unstyled.
                Context context = deleteAccountFragment.getContext();
                if (context != null) {
                    // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six hex digits,
                    // so a resolved colour of 0xFF00000F becomes "#00000F".
                    String backgroundHex = String.format("#%06X", 0xFFFFFF & CoroutineBuildersKt.resolveColor(context, R.attr.pageBackgroundColor));
                    String textHex = String.format("#%06X", 0xFFFFFF & CoroutineBuildersKt.resolveColor(context, R.attr.colorOnSurface));
                    // Forces the theme colours onto the loaded page
                    StringBuilder script = new StringBuilder("javascript:(function() {document.body.style.setProperty('background-color', '");
                    script.append(backgroundHex);
                    script.append("', 'important');document.body.style.setProperty('color', '");
                    script.append(textHex);
                    // Every setProperty call passes 'important', so the page's own stylesheet
                    // rules do not win over the injected colours.
                    script.append("', 'important');var paragraphs = document.getElementsByTagName('p');for (var i = 0; i < paragraphs.length; i++) {    paragraphs[i].style.setProperty('background-color', '");
                    script.append(backgroundHex);
                    script.append("', 'important');    paragraphs[i].style.setProperty('color', '");
                    script.append(textHex);
                    script.append("', 'important');}var paragraphs = document.getElementsByTagName('h2');for (var i = 0; i < paragraphs.length; i++) {    paragraphs[i].style.setProperty('background-color', '");
                    script.append(backgroundHex);
                    script.append("', 'important');    paragraphs[i].style.setProperty('color', '");
                    script.append(textHex);
                    script.append("', 'important');}var blocks = document.querySelectorAll('div, span, section, article');for (var j = 0; j < blocks.length; j++) {    blocks[j].style.setProperty('background-color', '");
                    script.append(backgroundHex);
                    script.append("', 'important');    blocks[j].style.setProperty('color', '");
                    script.append(textHex);
                    script.append("', 'important');}})();");
                    // The null callback discards the script's result. The script runs after every
                    // finished page load, including later navigation inside this view.
                    webView.evaluateJavascript(script.toString(), null);
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, str);
                ((WebViewBinding) ((WebViewFragment) this.owner).getBinding()).progressBar.setVisibility(8);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                ((FragmentDeleteAccountBinding) ((DeleteAccountFragment) this.owner).getBinding()).webDeleteAccount.setVisibility(4);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                ProgressBar progressBar = ((WebViewBinding) ((WebViewFragment) this.owner).getBinding()).progressBar;
                progressBar.setVisibility(0);
                // Indeterminate mode shows motion without a progress value, because nothing here
                // reports how much of the page has loaded.
                progressBar.setIndeterminate(true);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 1:
                // A null URL returns true, which tells the WebView not to load anything for it.
                if (str != null) {
                    Uri uri = Uri.parse(str);
                    uri.getClass();
                    // handleUrl's result is returned as is: true keeps the WebView from loading
                    // the URL, and false lets it load normally.
                    return ((WebViewFragment) this.owner).handleUrl(uri);
                }
                return true;
            default:
                // Kinds other than 1, including the delete-account client, keep the WebView's
                // default link handling.
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        switch (this.kind) {
            case 1:
                // In the request-based overload, a null request or a null URL is blocked just like
                // a null string in the overload above.
                if (webResourceRequest != null && (url = webResourceRequest.getUrl()) != null) {
                    return ((WebViewFragment) this.owner).handleUrl(url);
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
