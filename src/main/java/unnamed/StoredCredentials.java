package unnamed;

/**
 * The Wi-Fi network a frame is to join: the frame's address, the SSID and the password.
 */
public final class StoredCredentials {
    public final String deviceAddress;
    public final String ssid;
    public final String password;

    public StoredCredentials(String deviceAddress, String ssid, String password) {
        this.deviceAddress = deviceAddress;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public final String toString() {
        return "StoredCredentials(deviceAddress=" + this.deviceAddress + ", ssid=" + this.ssid + ")";
    }
}
