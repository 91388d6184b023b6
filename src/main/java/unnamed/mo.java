package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A Material bottom-sheet dialog; i is its sheet behaviour once h() has looked it up. */
public final class mo extends BottomSheetDialog {

    public BottomSheetBehavior i;

    public mo(Context context, int theme) {
        super(context, theme);
    }

    /** Sets i to the sheet's behaviour. */
    public void h() {
        i = getBehavior();
    }
}
