package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/** Lazily built element serializers of the DTOs; id 5 is the string list of VisionTemplateDto.labels. */
public final class ChildSerializersFactory implements Function0<KSerializer<?>> {
    public final int id;

    public ChildSerializersFactory(int id) {
        this.id = id;
    }

    @Override
    public KSerializer<?> invoke() {
        switch (this.id) {
            case 5:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException(String.valueOf(this.id));
        }
    }
}
