package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small mapping lambdas; kind 8 formats a byte as two lower-case hex digits.
 */
public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", ((Byte) value).byteValue() & 255);
    }
}
