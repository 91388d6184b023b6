package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom-sheet dialog in the given theme (Material's BottomSheetDialog).
 */
public class InfoDialog extends BottomSheetDialog {
    public InfoDialog(Context context, int theme) {
        super(context, theme);
    }
}
