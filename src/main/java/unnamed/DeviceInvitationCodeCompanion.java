package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceInvitationCodeCompanion {
    public final KSerializer serializer() {
        return DeviceInvitationCodeResponseSerializer.INSTANCE;
    }
}
