package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A photo row of the send history; events gets the row's entry when its button is pressed.
 */
public final class Controller extends RecyclerViewHolder {
    public final PinVerifyBinding binding;
    public final Function1 events;

    public Controller(PinVerifyBinding binding, Function1 events) {
        super((View) binding.root);
        this.binding = binding;
        this.events = events;
    }
}
