package unnamed;

/** The steps of the provisioning progress screen, in order. */
public enum ConnectionTarget {
    CHECK_PHONE_NETWORK,
    RESET_DEVICE_NETWORK,
    CONNECT_DEVICE_WIFI,
    CONNECT_CLOUD
}
