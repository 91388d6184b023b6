package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of VisionTemplateCreateRequest: hands out its generated serializer. */
public final class VisionTemplateCreateRequestCompanion {
    public final KSerializer<VisionTemplateCreateRequest> serializer() {
        return VisionTemplateCreateRequestSerializer.INSTANCE;
    }
}
