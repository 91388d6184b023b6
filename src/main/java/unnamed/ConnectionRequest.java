package unnamed;

import java.util.List;

/**
 * What the device monitor is asked to watch: whether monitoring is on, and the frames (their
 * serial and type) whose topics it subscribes.
 */
public final class ConnectionRequest {
    public final boolean enabled;
    public final List<TopicEntry> deviceIds;

    public ConnectionRequest(boolean enabled, List<TopicEntry> deviceIds) {
        this.enabled = enabled;
        this.deviceIds = deviceIds;
    }
}
