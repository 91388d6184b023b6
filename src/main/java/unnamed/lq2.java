package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers.
 */
public final class lq2 {
    private lq2() {
    }

    /** True when text is empty or only whitespace (isBlank). */
    public static boolean G(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text without leading and trailing whitespace (trim). */
    public static CharSequence W(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The first n characters of text (take). */
    public static String V(int n, String text) {
        return StringsKt.take(text, n);
    }

    /**
     * The index of the first occurrence of part in text at or after startIndex, or -1; mask is
     * the default mask of the Kotlin call (bit 4: case is not ignored).
     */
    public static int E(CharSequence text, String part, int startIndex, int mask) {
        return StringsKt.indexOf(text, part, startIndex, false);
    }
}
