package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/**
 * Runs each added page transformer in turn (ViewPager2's CompositePageTransformer).
 */
public final class ry implements ViewPager2.PageTransformer {
    public final ArrayList<ViewPager2.PageTransformer> a = new ArrayList<>();

    @Override
    public final void transformPage(View page, float position) {
        for (ViewPager2.PageTransformer transformer : this.a) {
            transformer.transformPage(page, position);
        }
    }
}
