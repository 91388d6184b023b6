package unnamed;

import kotlinx.serialization.KSerializer;

public final class VisionTemplateIotRequestCompanion {
    public final KSerializer serializer() {
        return VisionTemplateIotRequestSerializer.INSTANCE;
    }
}
