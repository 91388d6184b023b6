package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.talvirio.inkco.component.HomeDeviceView;

/**
 * Runs once a new device list is shown: kind 1 turns the home device pager to position without
 * animation.
 */
public final class PositionCallback implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public PositionCallback(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        HomeDeviceView deviceView = (HomeDeviceView) target;
        ((ViewPager2) deviceView.binding.second).setCurrentItem(position, false);
    }
}
