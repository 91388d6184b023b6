package unnamed;

/**
 * The extension schemas of the lite and the full runtime.
 */
public final class ExtensionSchemas {
    public static final ExtensionSchema LITE_SCHEMA = new ExtensionSchema("lite");
    public static final ExtensionSchema FULL_SCHEMA = new ExtensionSchema("full");

    private ExtensionSchemas() {
    }
}
