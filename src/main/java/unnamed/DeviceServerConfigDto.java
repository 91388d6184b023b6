package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server part of a device type configuration: the protocol the frame talks to the server
 * with. Bit 1 of seen marks protocol as present; an absent protocol is null.
 */
public final class DeviceServerConfigDto {
    public final String protocol;

    public DeviceServerConfigDto(int seen, String protocol) {
        this.protocol = (seen & 1) == 0 ? null : protocol;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceServerConfigDto && Intrinsics.areEqual(this.protocol, ((DeviceServerConfigDto) other).protocol));
    }

    @Override
    public int hashCode() {
        return this.protocol == null ? 0 : this.protocol.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceServerConfigDto(protocol=" + this.protocol + ")";
    }
}
