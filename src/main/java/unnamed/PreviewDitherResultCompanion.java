package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of PreviewDitherResult: its serializer. */
public final class PreviewDitherResultCompanion {
    public final KSerializer serializer() {
        return PreviewDitherResultSerializer.INSTANCE;
    }
}
