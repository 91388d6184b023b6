/*
 * Builds the about screen's binding after checking each required child view, then writes a fixed
 * version label. It also wires the toolbar navigation and the service and privacy agreement rows
 * to AboutUsClickListener instances that differ only in their index: 0, 1 and 2.
 */
package com.talvirio.inkco.feature.mine.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AboutUsClickListener;
import unnamed.Failures;
import unnamed.FragmentAboutUsBinding;
import unnamed.ScreenFragment;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class AboutUsFragment extends ScreenFragment<FragmentAboutUsBinding> {
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Checks required views in layout order, with missingId always naming the one being looked
        // up. The first absent view stops the chain and is named in the null-pointer failure.
        // imageLauncher, textAppName and textTitle are only checked for presence and are not
        // stored in the binding.
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_about_us, container, false);
        int missingId = com.inkco.timepouch.R.id.imageLauncher;
        if (ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.imageLauncher) != null) {
            missingId = com.inkco.timepouch.R.id.layoutAgreementPrivacy;
            LinearLayout layoutAgreementPrivacy = (LinearLayout) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.layoutAgreementPrivacy);
            if (layoutAgreementPrivacy != null) {
                missingId = com.inkco.timepouch.R.id.layoutAgreementService;
                LinearLayout layoutAgreementService = (LinearLayout) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.layoutAgreementService);
                if (layoutAgreementService != null) {
                    missingId = com.inkco.timepouch.R.id.textAppName;
                    if (ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textAppName) != null) {
                        missingId = com.inkco.timepouch.R.id.textAppVersion;
                        TextView textAppVersion = (TextView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textAppVersion);
                        if (textAppVersion != null) {
                            missingId = com.inkco.timepouch.R.id.textTitle;
                            if (ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textTitle) != null) {
                                missingId = com.inkco.timepouch.R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.toolbar);
                                if (toolbar != null) {
                                    return new FragmentAboutUsBinding((ConstraintLayout) view, layoutAgreementPrivacy, layoutAgreementService, textAppVersion, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * The version text is a fixed string and does not read the installed package's version.
     */
    @Override
    public final void initViews() {
        ((FragmentAboutUsBinding) getBinding()).textAppVersion.setText("V1.0.2");
    }

    /**
     * All three listeners share this fragment and are told apart only by the index passed: 0 for
     * toolbar navigation, 1 for the service agreement row and 2 for the privacy row.
     */
    @Override
    public final void setupViews() {
        ((FragmentAboutUsBinding) getBinding()).toolbar.setNavigationOnClickListener(new AboutUsClickListener(this, 0));
        ((FragmentAboutUsBinding) getBinding()).layoutAgreementService.setOnClickListener(new AboutUsClickListener(this, 1));
        ((FragmentAboutUsBinding) getBinding()).layoutAgreementPrivacy.setOnClickListener(new AboutUsClickListener(this, 2));
    }
}
