package unnamed;

/**
 * Reads boolean system properties with a default.
 */
public final class SystemProps {
    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = System.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        value = value.trim().toLowerCase();
        if (value.isEmpty() || value.equals("true") || value.equals("yes") || value.equals("1")) {
            return true;
        }
        if (value.equals("false") || value.equals("no") || value.equals("0")) {
            return false;
        }
        return defaultValue;
    }

    private SystemProps() {
    }
}
