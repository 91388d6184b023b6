package unnamed;

import android.view.View;

/**
 * A view binding: the views of one inflated layout, reached from its root view.
 */
public interface ViewBinding {
    View getRoot();
}
