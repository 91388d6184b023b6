package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.inkco.timepouch.R;

/**
 * A tappable agreement name inside the agreement sentence: runs action, drawn in the primary
 * colour without underline.
 */
public final class AgreementLinkSpan extends ClickableSpan {
    public final AgreementClickAction action;
    public final Fragment fragment;

    public AgreementLinkSpan(AgreementClickAction action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        this.action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(wr1.Q(this.fragment.requireContext(), R.attr.colorPrimary));
        ds.setUnderlineText(false);
    }
}
