package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

/** JSON string helpers, handed on to kotlinx.serialization. */
public final class hq2 {

    private hq2() {
    }

    /** Appends value to builder as a quoted, escaped JSON string. */
    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
