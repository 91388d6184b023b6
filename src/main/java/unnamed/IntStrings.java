package unnamed;

/**
 * Number-to-text helpers.
 */
public final class IntStrings {
    /** value followed by suffix, e.g. 10000 and "Q" give "10000Q". */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    private IntStrings() {
    }
}
