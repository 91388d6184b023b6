package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A dialog fragment whose content is a view binding of type VB. The subclass inflates the binding
 * into a full-window frame and binds its views once the view exists; the window itself is
 * transparent, so only the content shows. The binding is dropped when the view is destroyed.
 */
public abstract class BindingDialogFragment<VB extends ViewBinding> extends DismissibleDialog {
    public ViewBinding binding;

    /** Inflates the dialog's layout into its binding (not yet attached to container). */
    public abstract ViewBinding inflateBinding(LayoutInflater inflater, FrameLayout container);

    /** Fills the views of the binding and sets their listeners. */
    public abstract void bindViews(ViewBinding binding);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewBinding created = inflateBinding(inflater, frame);
        this.binding = created;
        frame.addView(created.getRoot());
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(binding);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog shown = getDialog();
        Window window = shown != null ? shown.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /** The binding of the current view. */
    @SuppressWarnings("unchecked")
    public final VB getBinding() {
        return (VB) binding;
    }
}
