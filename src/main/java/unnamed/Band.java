package unnamed;

/**
 * Wi-Fi bands a frame can join.
 */
public enum Band {
    GHZ_2_4,
    GHZ_5
}
