package unnamed;

import java.util.Objects;

/**
 * Outlined string building and hash steps of generated toString and hashCode methods.
 */
public final class qn2 {
    private qn2() {
    }

    /** (acc + hash of the boolean) * factor. */
    public static int b(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** (acc + hash of the value) * factor; null counts as 0. */
    public static int c(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    public static int c(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int c(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** The first message, the first number, the second message and the second number. */
    public static String f(int first, int second, String message, String secondMessage) {
        return message + first + secondMessage + second;
    }

    public static String k(String a, Object b, String c) {
        return a + b + c;
    }

    /** Appends value and end to sb and returns the whole string. */
    public static String n(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder q(Object a, Object b, Object c, Object d, Object e) {
        return Format.builderOf(a, b, c, d, e);
    }

    /** Appends value, label, value, label to sb. */
    public static void v(StringBuilder sb, Object a, Object b, Object c, Object d) {
        Format.appendFields(sb, a, b, c, d);
    }
}
