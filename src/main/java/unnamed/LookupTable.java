package unnamed;

import java.util.Map;

/**
 * The photo direction chosen for each frame, by the frame's name (the Navigator's stored
 * directions).
 */
public final class LookupTable {
    public final Map deviceMatchModes;

    public LookupTable(Map deviceMatchModes) {
        this.deviceMatchModes = deviceMatchModes;
    }
}
