package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A device lookup: the frame chosen, the options offered, the query typed, all frames and the
 * photo direction of each frame by name.
 */
public final class DeviceLookupState {
    public final DeviceSelection selection;
    public final List options;
    public final String query;
    public final List devices;
    public final Map matchModes;

    public DeviceLookupState(DeviceSelection selection, List options, String query, List devices, Map matchModes) {
        this.selection = selection;
        this.options = options;
        this.query = query;
        this.devices = devices;
        this.matchModes = matchModes;
    }
}
