/*
 * Inflates the change-photo layout into this ActionFrameLayout and checks that its device-album
 * image and label exist. It then sets a two-colored label and attaches a ViewClickHandler to the
 * layout root.
 */
package com.talvirio.inkco.component;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.inkco.timepouch.R;

import unnamed.ActionFrameLayout;
import unnamed.ChannelFactory;
import unnamed.CoroutineBuildersKt;
import unnamed.ViewBindings;
import unnamed.ViewClickHandler;

public final class HomeChangePhotoView extends ActionFrameLayout {

    public HomeChangePhotoView(Context context) {
        // 6 has bit 2 set, so attrs is dropped; the two-argument form passes 4, whose bit 2 is
        // clear, so attrs goes on.
        this(context, null, 6);
    }

    public HomeChangePhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public HomeChangePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_home_change_photo, this, false);
        addView(inflate);
        // i follows the ID under test, so the failure message names the first missing view.
        int i = R.id.imageDeviceAlbum;
        // The image is only checked for presence; no reference to it is kept.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageDeviceAlbum)) != null) {
            i = R.id.textChangePhoto;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textChangePhoto);
            if (textView != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // The string needs at least eight characters, or the first setSpan throws
                // IndexOutOfBoundsException.
                SpannableString text = new SpannableString(context.getString(R.string.home_change_photo));
                // The first eight characters use the primary color, the rest the surface text color
                text.setSpan(new ForegroundColorSpan(CoroutineBuildersKt.resolveColor(context, R.attr.colorPrimary)), 0, 8, 33);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a span
                // takes neither color.
                text.setSpan(new ForegroundColorSpan(CoroutineBuildersKt.resolveColor(context, R.attr.colorOnSurface)), 8, text.length(), 33);
                textView.setText(text);
                constraintLayout.setOnClickListener(new ViewClickHandler(7, this));
                return;
            }
        }
        // If fail returns, the throw after it still ends the constructor.
        ChannelFactory.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw null;
    }
}
