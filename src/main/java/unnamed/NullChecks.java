package unnamed;

/**
 * Parameter null checks that name the parameter.
 */
public final class NullChecks {
    public static Object checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    private NullChecks() {
    }
}
