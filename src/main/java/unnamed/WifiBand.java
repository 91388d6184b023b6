package unnamed;

public enum WifiBand {
    GHZ_2_4,
    GHZ_5,
    GHZ_6,
    UNKNOWN
}
