package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.inkco.timepouch.R;

import kotlin.jvm.functions.Function0;

/**
 * The bottom sheet asking where a photo comes from: primaryAction (onPhotoPick on the album page)
 * picks one from the phone's gallery, secondaryAction (onCameraPick) takes one with the camera.
 * Either closes the sheet first.
 */
public final class PhotoSelectBottomSheet extends BottomSheetDialogFragment {
    public Function0 primaryAction;
    public Function0 secondaryAction;
    public Function0 onPhotoPick;
    public Function0 onCameraPick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_photo_select_source, container, false);
        view.findViewById(R.id.buttonPickPhoto).setOnClickListener(v -> choose(this.primaryAction != null ? this.primaryAction : this.onPhotoPick));
        view.findViewById(R.id.buttonTakePhoto).setOnClickListener(v -> choose(this.secondaryAction != null ? this.secondaryAction : this.onCameraPick));
        view.findViewById(R.id.buttonCancel).setOnClickListener(v -> dismiss());
        return view;
    }

    private void choose(Function0 action) {
        dismiss();
        if (action != null) {
            action.invoke();
        }
    }
}
