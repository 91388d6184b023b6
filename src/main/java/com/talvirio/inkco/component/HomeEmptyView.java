/*
 * Inflates the home empty state, which has an add-device part and a login part, each with a button
 * and a ConstraintLayout Group. The constructor checks that every expected view exists, in a fixed
 * order. It keeps the root, both buttons and both groups in binding, and attaches
 * HomeEmptyClickListener instances told apart by index. onPrimaryActionClickListener starts null
 * and is set only through its setter.
 */
package com.talvirio.inkco.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;

import unnamed.ChannelFactory;
import unnamed.HomeBinding;
import unnamed.HomeEmptyClickListener;
import unnamed.ViewBindings;
import unnamed.fw0;

public final class HomeEmptyView extends FrameLayout {

    /**
     * Holds the root, the add-device and login buttons and their two groups; each Group sets the
     * visibility of its referenced views together.
     */
    public final HomeBinding binding;
    /**
     * Null until setOnPrimaryActionClickListener is called, and that setter rejects null.
     */
    public fw0 onPrimaryActionClickListener;

    public HomeEmptyView(Context context) {
        // Passes 6, whose bit 2 makes the three-argument constructor drop attrs.
        this(context, null, 6);
    }

    public HomeEmptyView(Context context, AttributeSet attrs) {
        // Passes 4; bit 2 is clear, so attrs reaches the superclass.
        this(context, attrs, 4);
    }

    public HomeEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The last argument works as a mask, not a style; the superclass always gets a default
        // style of 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        // Inflated with attachToRoot false and then added, so inflate is the layout root itself,
        // which must be a ConstraintLayout for the binding.
        Object inflate = LayoutInflater.from(context).inflate(R.layout.view_home_empty, this, false);
        addView((View) inflate);
        // Each check first stores the ID in i, so on failure the message names the first missing
        // view in this order.
        int i = R.id.addDeviceScene;
        // addDeviceScene is only checked for presence, like every view after groupLogin; the
        // binding keeps none of them.
        if (((ConstraintLayout) ViewBindings.findChildViewById((View) inflate, R.id.addDeviceScene)) != null) {
            i = R.id.buttonAddDevice;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById((View) inflate, R.id.buttonAddDevice);
            if (materialButton != null) {
                i = R.id.buttonLogin;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById((View) inflate, R.id.buttonLogin);
                if (materialButton2 != null) {
                    i = R.id.groupAddDevice;
                    Group group = (Group) ViewBindings.findChildViewById((View) inflate, R.id.groupAddDevice);
                    if (group != null) {
                        i = R.id.groupLogin;
                        Group group2 = (Group) ViewBindings.findChildViewById((View) inflate, R.id.groupLogin);
                        if (group2 != null) {
                            // Seven guidelines follow; none is stored, but the layout must still
                            // contain each one or construction fails.
                            i = R.id.guidelineAddDeviceSceneBottom;
                            if (((Guideline) ViewBindings.findChildViewById((View) inflate, R.id.guidelineAddDeviceSceneBottom)) != null) {
                                i = R.id.guidelineAddDeviceTop;
                                if (((Guideline) ViewBindings.findChildViewById((View) inflate, R.id.guidelineAddDeviceTop)) != null) {
                                    i = R.id.guidelineBottom;
                                    if (((Guideline) ViewBindings.findChildViewById((View) inflate, R.id.guidelineBottom)) != null) {
                                        i = R.id.guidelineFrame;
                                        if (((Guideline) ViewBindings.findChildViewById((View) inflate, R.id.guidelineFrame)) != null) {
                                            i = R.id.guidelineLoginSceneBottom;
                                            if (((Guideline) ViewBindings.findChildViewById((View) inflate, R.id.guidelineLoginSceneBottom)) != null) {
                                                i = R.id.guidelineLoginTop;
                                                if (((Guideline) ViewBindings.findChildViewById((View) inflate, R.id.guidelineLoginTop)) != null) {
                                                    i = R.id.guidelineTop;
                                                    if (((Guideline) ViewBindings.findChildViewById((View) inflate, R.id.guidelineTop)) != null) {
                                                        i = R.id.imageFrame;
                                                        if (((ImageView) ViewBindings.findChildViewById((View) inflate, R.id.imageFrame)) != null) {
                                                            i = R.id.imageLoginFrame;
                                                            if (((ImageView) ViewBindings.findChildViewById((View) inflate, R.id.imageLoginFrame)) != null) {
                                                                i = R.id.loginScene;
                                                                if (((ConstraintLayout) ViewBindings.findChildViewById((View) inflate, R.id.loginScene)) != null) {
                                                                    i = R.id.textFrame;
                                                                    if (((TextView) ViewBindings.findChildViewById((View) inflate, R.id.textFrame)) != null) {
                                                                        i = R.id.textTint;
                                                                        if (((TextView) ViewBindings.findChildViewById((View) inflate, R.id.textTint)) != null) {
                                                                            i = R.id.textTitle;
                                                                            if (((TextView) ViewBindings.findChildViewById((View) inflate, R.id.textTitle)) != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                this.binding = new HomeBinding((ConstraintLayout) inflate, materialButton, materialButton2, group, group2);
                                                                                // Both buttons share one listener class, told apart
                                                                                // by index: 0 for add device, 1 for login.
                                                                                materialButton.setOnClickListener(new HomeEmptyClickListener(this, 0));
                                                                                materialButton2.setOnClickListener(new HomeEmptyClickListener(this, 1));
                                                                                // Returning here skips the failure path below.
                                                                                return;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the missing view through the resource name of i; the throw after it ends
        // construction if fail returns, leaving binding unassigned.
        ChannelFactory.fail("Missing required view with ID: ".concat(((View) inflate).getResources().getResourceName(i)));
        throw null;
    }

    public final void setOnPrimaryActionClickListener(fw0 function0) {
        // Throws NullPointerException on null, so the handler cannot be cleared through this
        // setter.
        function0.getClass();
        this.onPrimaryActionClickListener = function0;
    }
}
