package unnamed;

/** Helpers of the growable byte array builder. */
public final class p62 {
    private p62() {
    }

    /** Makes room for one more byte. */
    public static void c(lp builder) {
        builder.b(builder.b + 1);
    }
}
