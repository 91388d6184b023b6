package unnamed;

/**
 * StringBuilder helpers.
 */
public final class StringBuilderUtil {
    /** Appends first and second to builder and returns its text. */
    public static String appendAll(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    private StringBuilderUtil() {
    }
}
