/*
 * Dialog fragment that binds five child views by hand and fills the title, message and two button
 * labels from its arguments. It reports the user's choice back through the parent fragment
 * manager's result API. onDismiss goes through sendResult, whose resultSent flag lets at most one
 * action reach the caller, so a dismissal after a result was already sent adds nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;
import kotlin.text.StringsKt;

public final class BlurAlertDialog extends BindingDialogFragment<DialogBlurAlertBinding> {

    /**
     * Set only once a result has actually been posted, and stays false if no request key exists.
     */
    public boolean resultSent;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        View inflate = layoutInflater
            .inflate(R.layout.dialog_blur_alert, frameLayout, false);

        // i always holds the ID being looked up, so on failure the message below names the first
        // missing view.
        int i = R.id.buttonNegative;
        MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
        if (negativeButton != null) {
            i = R.id.buttonPositive;
            MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
            if (positiveButton != null) {
                i = R.id.imageTitleIcon;
                ImageView imageTitleIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageTitleIcon != null) {
                    i = R.id.textMessage;
                    TextView textMessage = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textMessage != null) {
                        i = R.id.textTitle;
                        TextView textTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textTitle != null) {
                            return new DialogBlurAlertBinding((FrameLayout) inflate, negativeButton, positiveButton, imageTitleIcon, textMessage, textTitle);
                        }
                    }
                }
            }
        }

        Failures.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        DialogBlurAlertBinding viewBinding2 = (DialogBlurAlertBinding) viewBinding;
        MaterialButton positiveButton = viewBinding2.buttonPositive;
        MaterialButton negativeButton = viewBinding2.buttonNegative;
        TextView textTitle = viewBinding2.textTitle;
        BaseBundle arguments = this.requireArguments();

        // Absent arguments become empty strings, so setText never receives null and the blank
        // checks below hide the matching views.
        String title = arguments.getString("blur_alert_arg_title");
        if (title == null) {
            title = "";
        }
        String message = arguments.getString("blur_alert_arg_message");
        if (message == null) {
            message = "";
        }
        String negativeText = arguments.getString("blur_alert_arg_negative_text");
        if (negativeText == null) {
            negativeText = "";
        }
        String positiveText = arguments.getString("blur_alert_arg_positive_text");
        if (positiveText == null) {
            positiveText = "";
        }

        textTitle.setText(title);
        viewBinding2.textMessage.setText(message);
        negativeButton.setText(negativeText);
        positiveButton.setText(positiveText);

        // The title and its icon share one visibility flag. Each button's visibility follows isBlank
        // of its own text.
        boolean isTitleEmpty = StringsKt.isBlank(title);
        textTitle.setVisibility(!isTitleEmpty ? View.VISIBLE : View.GONE);
        viewBinding2.imageTitleIcon.setVisibility(!isTitleEmpty ? View.VISIBLE : View.GONE);
        negativeButton.setVisibility(!StringsKt.isBlank(negativeText) ? View.VISIBLE : View.GONE);
        positiveButton.setVisibility(!StringsKt.isBlank(positiveText) ? View.VISIBLE : View.GONE);

        // The trailing 0 and 1 let one listener class tell the negative button from the positive
        // one.
        negativeButton.setOnClickListener(new BlurAlertButtonListener(this, viewBinding2, 0));
        positiveButton.setOnClickListener(new BlurAlertButtonListener(this, viewBinding2, 1));
    }

    /**
     * Returns true only when this call posts the result. It returns false if a result was already
     * sent, the arguments are missing, or they lack blur_alert_arg_request_key; in the last two
     * cases resultSent stays false, so a later call may still try. Example: a first call with
     * request key "req" posts blur_alert_key_action=action under "req" and returns true, and a
     * second call returns false.
     */
    public final boolean sendResult(String action) {
        if (!resultSent) {
            BaseBundle localBundle = this.getArguments();
            if (localBundle != null) {
                String requestKey = localBundle.getString("blur_alert_arg_request_key");
                if (requestKey != null) {
                    // The flag is set before posting, so a re-entrant call during
                    // setFragmentResult cannot send a second result.
                    resultSent = true;
                    this.getParentFragmentManager().setFragmentResult(requestKey, CollectionFactory.bundleOf(new kotlin.Pair(
                        "blur_alert_key_action", action)));
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only a dismissal with no earlier result is reported, as blur_alert_action_dismissed.
        if (!resultSent) {
            this.sendResult("blur_alert_action_dismissed");
        }

        // The result is posted before the base class handles the dismissal.
        super.onDismiss(dialogInterface);
    }
}
