package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.device.search.DeviceSearchFragment;

/** Clicks of the device search screen: 0 back, 1 search again after a failed search. */
public final class DeviceSearchClickListener implements View.OnClickListener {
    public final DeviceSearchFragment fragment;
    public final int kind;

    public DeviceSearchClickListener(DeviceSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.getViewModel().repository.stopScan();
            NavHostFragment.findNavController(this.fragment).navigateUp();
            return;
        }
        this.fragment.getViewModel().bindState.setValue(SearchStatus.IDLE);
        this.fragment.startScan();
    }
}
