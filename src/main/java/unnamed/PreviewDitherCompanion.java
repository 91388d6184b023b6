package unnamed;

import kotlinx.serialization.KSerializer;

public final class PreviewDitherCompanion {
    public final KSerializer serializer() {
        return PreviewDitherSerializer.INSTANCE;
    }
}
