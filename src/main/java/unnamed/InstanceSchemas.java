package unnamed;

/**
 * The instance schemas of the full and the lite runtime.
 */
public final class InstanceSchemas {
    public static final InstanceSchema FULL = new InstanceSchema("full");
    public static final InstanceSchema LITE = new InstanceSchema("lite");

    private InstanceSchemas() {
    }
}
