package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdministratorCompanion {
    public final KSerializer serializer() {
        return AdministratorSerializer.INSTANCE;
    }
}
