package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of VisionTemplateCreateResponse: hands out its generated serializer. */
public final class VisionTemplateCreateResponseCompanion {
    public final KSerializer<VisionTemplateCreateResponse> serializer() {
        return VisionTemplateCreateResponseSerializer.INSTANCE;
    }
}
