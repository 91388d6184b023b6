package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.inkco.timepouch.R;

/**
 * A dialog showing a progress indicator with a message while work runs. The message is the string
 * resource given as argument "message_res"; a caller may change messageRes while it shows. It
 * cannot be cancelled by the user.
 */
public final class LoadingDialogFragment2 extends BindingDialogFragment<DialogLoadingBinding> {
    public int messageRes = R.string.loading_default_message;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, FrameLayout container) {
        View inflate = inflater.inflate(R.layout.dialog_loading, container, false);
        int id = R.id.textMessage;
        TextView message = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (message != null) {
            return new DialogLoadingBinding((FrameLayout) inflate, message);
        }
        Failures.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            messageRes = arguments.getInt("message_res", messageRes);
        }
        ((DialogLoadingBinding) viewBinding).message.setText(messageRes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }
}
