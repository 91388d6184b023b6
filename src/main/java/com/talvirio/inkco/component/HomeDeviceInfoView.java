/*
 * Inflates the device-info layout and confirms that deviceNameContainer, textConnected,
 * textDeviceName and viewLine exist. It keeps the root and both labels in the public binding
 * field.
 */
package com.talvirio.inkco.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.inkco.timepouch.R;

import unnamed.ChannelFactory;
import unnamed.HomeDeviceInfoBinding;
import unnamed.ViewBindings;

public final class HomeDeviceInfoView extends FrameLayout {

    /**
     * Assigned only when every lookup succeeds; any missing view ends construction with a failure
     * instead.
     */
    public final HomeDeviceInfoBinding binding;

    public HomeDeviceInfoView(Context context) {
        this(context, null, 6);
    }

    public HomeDeviceInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public HomeDeviceInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Bit 2 of the last argument decides attrs: the one-argument constructor's 6 sets it and
        // drops attrs, the two-argument constructor's 4 clears it.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        Object inflate = LayoutInflater.from(context).inflate(R.layout.view_home_device_info, this, false);
        addView((View) inflate);
        // i tracks the ID being checked so the message below names the missing one;
        // deviceNameContainer and viewLine are checked but not stored.
        int i = R.id.deviceNameContainer;
        if (((FrameLayout) ViewBindings.findChildViewById((View) inflate, R.id.deviceNameContainer)) != null) {
            i = R.id.textConnected;
            TextView textView = (TextView) ViewBindings.findChildViewById((View) inflate, R.id.textConnected);
            if (textView != null) {
                i = R.id.textDeviceName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById((View) inflate, R.id.textDeviceName);
                if (textView2 != null) {
                    i = R.id.viewLine;
                    if (ViewBindings.findChildViewById((View) inflate, R.id.viewLine) != null) {
                        this.binding = new HomeDeviceInfoBinding((ConstraintLayout) inflate, textView, textView2, 0);
                        return;
                    }
                }
            }
        }
        // The throw after fail ends construction, leaving binding unassigned on this path.
        ChannelFactory.fail("Missing required view with ID: ".concat(((View) inflate).getResources().getResourceName(i)));
        throw null;
    }
}
