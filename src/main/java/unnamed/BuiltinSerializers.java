package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Serializer builders of kotlinx.serialization. */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /** The serializer of the same values or null. */
    @SuppressWarnings("unchecked")
    public static ValueSerializer nullable(KSerializer serializer) {
        return new DelegatingSerializer(BuiltinSerializersKt.getNullable(serializer));
    }
}
