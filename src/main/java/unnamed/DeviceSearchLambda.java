package unnamed;

import android.content.Intent;

import com.talvirio.inkco.feature.device.search.DeviceSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The device search screen's producers: 0 the list adapter of found frames (a tap connects,
 * LambdaDispatcher kind 4), 5 opens the location settings from the location dialog.
 */
public final class DeviceSearchLambda implements Function0 {
    public final DeviceSearchFragment fragment;
    public final int kind;

    public DeviceSearchLambda(DeviceSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new DeviceAdapter(new LambdaDispatcher(4, this.fragment));
        }
        this.fragment.gpsSettingsLauncher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        return Unit.INSTANCE;
    }
}
