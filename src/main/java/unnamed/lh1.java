package unnamed;

/** Shared static helpers. */
public final class lh1 {
    /**
     * Builds a serial descriptor of the given kind (buildSerialDescriptor), keeping the type
     * parameter descriptors it was built with.
     */
    public static qk2 a(String serialName, kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        return new qk2(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind,
                typeParameters, builderAction), typeParameters);
    }


    private lh1() {
    }

    /**
     * The system property name read as an int, or defaultValue when it is not set; a value outside
     * minValue..maxValue throws, as kotlinx.coroutines' systemProp does.
     */
    public static int s(String name, long defaultValue, long minValue, int maxValue) {
        String text = System.getProperty(name);
        if (text == null) {
            return (int) defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < minValue || value > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".."
                    + maxValue + ", but is '" + value + "'");
        }
        return (int) value;
    }
}
