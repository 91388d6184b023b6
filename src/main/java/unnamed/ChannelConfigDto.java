package unnamed;

/**
 * The configuration of one communication channel (MQTT or BLE) of a device type. Nothing reads
 * its settings, so it carries none.
 */
public final class ChannelConfigDto {
    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelConfigDto;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ChannelConfigDto()";
    }
}
