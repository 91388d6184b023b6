package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds, on first use, the serializer of a request's element; element 6 of
 * VisionTemplateIotRequest (model) is a map of strings to strings.
 */
public final class SerializerInitializer implements Function0 {
    public final int element;

    public SerializerInitializer(int element) {
        this.element = element;
    }

    @Override
    public final Object invoke() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }
}
