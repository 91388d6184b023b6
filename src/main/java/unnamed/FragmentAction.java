package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.talvirio.inkco.feature.device.detail.DeviceDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm actions of the screens' prompts, told apart by kind: 6 unbinds the frame shown on the
 * device detail screen and leaves the screen once the server agreed (a failure is shown as a
 * snackbar); 7 leaves the Wi-Fi password screen after its connection to the frame was lost.
 */
public final class FragmentAction implements Function0<Unit> {
    public final int kind;
    public final Object fragment;

    public FragmentAction(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 6: {
                DeviceDetailFragment detail = (DeviceDetailFragment) this.fragment;
                detail.getViewModel().unbind(result -> {
                    if (!detail.isAdded() || detail.getView() == null) {
                        return Unit.INSTANCE;
                    }
                    if (result instanceof Result.Success) {
                        NavHostFragment.findNavController(detail).popBackStack();
                    } else {
                        Snackbar.make(detail.requireView(), ((Result.Failure) result).message, -1).show();
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 7:
                // The Wi-Fi password screen lost its connection to the frame: back to the step
                // before, where the frame is looked for again.
                NavHostFragment.findNavController((androidx.fragment.app.Fragment) this.fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
