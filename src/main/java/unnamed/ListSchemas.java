package unnamed;

/**
 * The repeated-field schemas of the full and the lite runtime.
 */
public final class ListSchemas {
    public static final ListSchema FULL = new ListSchema("full");
    public static final ListSchema LITE = new ListSchema("lite");

    private ListSchemas() {
    }
}
