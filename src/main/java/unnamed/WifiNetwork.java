package unnamed;

/**
 * One Wi-Fi network from a scan, as the Wi-Fi list shows it; signalLevel is 0 to 3 bars.
 */
public final class WifiNetwork {
    public final String ssid;
    public final String bssid;
    public final int rssi;
    public final int frequency;
    public final int signalLevel;
    public final WifiSecurity security;
    public final WifiBand band;

    public WifiNetwork(String ssid, String bssid, int rssi, int frequency, int signalLevel, WifiSecurity security, WifiBand band) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.rssi = rssi;
        this.frequency = frequency;
        this.signalLevel = signalLevel;
        this.security = security;
        this.band = band;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiNetwork)) {
            return false;
        }
        WifiNetwork o = (WifiNetwork) other;
        return this.ssid.equals(o.ssid) && this.bssid.equals(o.bssid) && this.rssi == o.rssi
                && this.frequency == o.frequency && this.signalLevel == o.signalLevel
                && this.security == o.security && this.band == o.band;
    }

    @Override
    public final int hashCode() {
        int result = this.ssid.hashCode();
        result = result * 31 + this.bssid.hashCode();
        result = result * 31 + this.rssi;
        result = result * 31 + this.frequency;
        result = result * 31 + this.signalLevel;
        result = result * 31 + this.security.hashCode();
        return result * 31 + this.band.hashCode();
    }

    @Override
    public final String toString() {
        return "WifiNetwork(ssid=" + this.ssid + ", bssid=" + this.bssid + ", rssi=" + this.rssi
                + ", frequency=" + this.frequency + ", signalLevel=" + this.signalLevel
                + ", security=" + this.security + ", band=" + this.band + ")";
    }
}
