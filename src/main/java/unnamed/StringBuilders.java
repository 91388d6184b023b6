package unnamed;

/** Small string-building helpers. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Appends value and then suffix to sb and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
