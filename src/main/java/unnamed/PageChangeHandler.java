package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.talvirio.inkco.component.HomeDeviceView;

/**
 * Page callback of the home device pager: the page reached becomes the selected device and the
 * listener hears of it.
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        ((HomeDeviceView) this.owner).selectDevice(position, true);
    }
}
