/*
 * Base for RecyclerView scroll callbacks: subclasses must handle scroll offsets, and state changes
 * are ignored unless overridden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollCallback {
    public abstract void onPageScrolled(RecyclerView recyclerView, int i, int i2);

    public void onStateChanged(int i) {
    }
}
