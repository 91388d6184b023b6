package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the Wi-Fi password screen shows: the network name, whether the network asks for a password
 * (the password row is shown), the password, and whether the password is remembered.
 */
public final class WifiPasswordViewState {
    public final String ssid;
    public final boolean rememberPassword;
    public final String password;
    public final boolean requiresPassword;

    public WifiPasswordViewState(String ssid, boolean requiresPassword, String password, boolean rememberPassword) {
        this.ssid = ssid;
        this.rememberPassword = rememberPassword;
        this.password = password;
        this.requiresPassword = requiresPassword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiPasswordViewState)) {
            return false;
        }
        WifiPasswordViewState state = (WifiPasswordViewState) other;
        return Intrinsics.areEqual(ssid, state.ssid) && rememberPassword == state.rememberPassword
                && Intrinsics.areEqual(password, state.password) && requiresPassword == state.requiresPassword;
    }

    @Override
    public int hashCode() {
        int result = ssid == null ? 0 : ssid.hashCode();
        result = result * 31 + (rememberPassword ? 1 : 0);
        result = result * 31 + (password == null ? 0 : password.hashCode());
        return result * 31 + (requiresPassword ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WifiPasswordViewState(ssid=" + ssid + ", rememberPassword=" + rememberPassword
                + ", requiresPassword=" + requiresPassword + ")";
    }
}
