/*
 * Layout parameters that add two int indices and four boolean flags to BaseLayoutParams; each
 * constructor only forwards to the matching superclass constructor, so the added fields start at 0
 * or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends BaseLayoutParams {
    public boolean expanded;

    public int columnIndex;

    public int rowIndex;

    public boolean locked;

    public boolean anchored;

    public boolean hidden;

    public ExtraLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtraLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
