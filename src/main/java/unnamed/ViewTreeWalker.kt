/*
 * Lazily yields the given view, then all of its descendants when it is a ViewGroup; a plain View
 * yields only itself.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/** 树形 View 遍历器。 */
class ViewTreeWalker(
    private val view: View,
) {
    /** 以父节点到子节点的顺序遍历视图树。 */
    fun walk(): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
