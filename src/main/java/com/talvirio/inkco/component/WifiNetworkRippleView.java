package com.talvirio.inkco.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The Wi-Fi ripple shown on the provisioning step panel; the screen only requires it to be
 * present.
 */
public final class WifiNetworkRippleView extends View {
    public WifiNetworkRippleView(Context context) {
        super(context);
    }

    public WifiNetworkRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
