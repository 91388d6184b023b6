package unnamed;

import android.view.View;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps marginPx between pages, through ViewPager2's MarginPageTransformer.
 */
public final class PageMarginTransformer implements ViewPager2.PageTransformer {
    public final MarginPageTransformer delegate;

    public PageMarginTransformer(int marginPx) {
        this.delegate = new MarginPageTransformer(marginPx);
    }

    @Override
    public final void transformPage(View page, float position) {
        this.delegate.transformPage(page, position);
    }
}
