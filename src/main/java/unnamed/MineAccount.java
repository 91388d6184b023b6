package unnamed;

/**
 * The account situation the "mine" tab shows: logged out, logged in without a device, or logged
 * in with devices.
 */
public enum MineAccount {
    LOGGED_OUT,
    LOGGED_IN,
    LOGGED_IN_DEVICE
}
