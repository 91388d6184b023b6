package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root by the system bars (and the keyboard at the bottom), on top of the padding
 * the root had in its layout.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final Object owner;

    public InsetsListener(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, Object owner) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.owner = owner;
    }

    /** A root with no padding of its own in its layout (kind 6: the photo select screen). */
    public InsetsListener(int kind) {
        this(0, 0, 0, 0, null);
    }

    /** Reports a view that a binding requires but its layout lacks. */
    public static void throwMissingView(String message) {
        throw new NullPointerException(message);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        view.setPadding(this.paddingLeft + bars.left, this.paddingTop + bars.top, this.paddingRight + bars.right,
                this.paddingBottom + bars.bottom);
        return insets;
    }
}
