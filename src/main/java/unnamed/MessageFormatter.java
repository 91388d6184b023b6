package unnamed;

/**
 * Joins attribute texts: a non-empty text is prefixed with ", ".
 */
public final class MessageFormatter {
    public static String quote(String text) {
        return text.isEmpty() ? text : ", " + text;
    }

    private MessageFormatter() {
    }
}
