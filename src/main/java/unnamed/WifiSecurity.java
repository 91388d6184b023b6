package unnamed;

public enum WifiSecurity {
    OPEN,
    SECURED
}
