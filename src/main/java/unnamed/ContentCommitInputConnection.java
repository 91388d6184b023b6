/*
 * Wraps an InputConnection so that content committed by an input method becomes a ClipData payload
 * offered to a view's receive-content handling. commitContent builds the payload from the
 * InputContentInfo and, when asked to, requests URI read permission first. It then passes the
 * payload to TagStorage.performReceiveContent with the view held by commitCallback. It falls back
 * to the wrapped connection only when that call returns a non-null remainder or the permission
 * request fails.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    public final FragmentCallbackDispatcher commitCallback;

    public ContentCommitInputConnection(InputConnection inputConnection, FragmentCallbackDispatcher fragmentCallbackDispatcher) {
        // The false argument makes this wrapper immutable, so its target connection cannot be
        // swapped later.
        super(inputConnection, false);
        this.commitCallback = fragmentCallbackDispatcher;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentInfoWrapper b;
        if (inputContentInfo == null) {
            b = null;
        } else {
            b = new ContentInfoWrapper(new ContentInfoWrapper(inputContentInfo));
        }
        Object obj = this.commitCallback.target;

        Bundle extras;
        // Bit 1 is the platform's grant-read-URI-permission flag. When it is set, permission is
        // requested first, and the info goes into a copied bundle so the caller's bundle stays
        // unchanged.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((ContentInfoWrapper) b.impl).impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) ((ContentInfoWrapper) b.impl).impl;
            if (bundle == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        } else {
            extras = bundle;
        }
        InputContentInfo inputContentInfo3 = (InputContentInfo) ((ContentInfoWrapper) b.impl).impl;
        ClipData clipData = new ClipData(inputContentInfo3.getDescription(),
                new ClipData.Item(inputContentInfo3.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and newer use the platform-backed builder. Older releases fill the compat
        // builder's clip and source fields directly with the same values.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentInfoBuilder(clipData, 2);
        } else {
            CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(inputContentInfo3.getLinkUri());
        builder.setExtras(extras);
        // A null result means the receiver consumed everything, so success is reported without
        // reaching the wrapped connection.
        if (TagStorage.performReceiveContent((android.view.View) obj, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
