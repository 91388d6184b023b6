package unnamed;

/**
 * The Wi-Fi network a frame is to join: the frame's address, the SSID and the password.
 */
public final class StoredCredentials {
    public final String deviceAddress;
    public final String ssid;
    public final String password;

    /** Whether the password is to be kept (encrypted) once the frame is online. */
    public final boolean remember;

    public StoredCredentials(String deviceAddress, String ssid, String password) {
        this(deviceAddress, ssid, password, false);
    }

    public StoredCredentials(String deviceAddress, String ssid, String password, boolean remember) {
        this.deviceAddress = deviceAddress;
        this.ssid = ssid;
        this.password = password;
        this.remember = remember;
    }

    @Override
    public final String toString() {
        return "StoredCredentials(deviceAddress=" + this.deviceAddress + ", ssid=" + this.ssid + ")";
    }
}
