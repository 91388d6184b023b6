package unnamed;

import java.util.Set;

/**
 * What a ready BluFi connection knows: the frame, its firmware version, the MTU and the Wi-Fi
 * bands it can join.
 */
public final class ReadyInfo {
    public final ConnectRequest request;
    /** The frame of the session (the same as request). */
    public final ConnectRequest device;
    public final String version;
    public final int mtu;
    public final Set<Band> bands;

    public ReadyInfo(ConnectRequest request, String version, int mtu, Set bands) {
        this.request = request;
        this.device = request;
        this.version = version;
        this.mtu = mtu;
        this.bands = bands;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyInfo)) {
            return false;
        }
        ReadyInfo o = (ReadyInfo) other;
        return this.request.equals(o.request) && java.util.Objects.equals(this.version, o.version)
                && this.mtu == o.mtu && this.bands.equals(o.bands);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.request, this.version, this.mtu, this.bands);
    }

    @Override
    public final String toString() {
        return "ReadyInfo(request=" + this.request + ", version=" + this.version + ", mtu=" + this.mtu + ", bands=" + this.bands + ")";
    }
}
