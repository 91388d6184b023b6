package unnamed;

/**
 * Builds short message texts.
 */
public final class TextFormat {
    /** prefix followed by value, e.g. "byteCount < 0: -1". */
    public static String format(String prefix, long value) {
        return prefix + value;
    }

    private TextFormat() {
    }
}
