package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** Companion of DeviceCommunicationConfigDto (a frame type's mqtt, ble and provisioning channels). */
public final class DeviceCommunicationConfigCompanion {
    private static final KSerializer<DeviceCommunicationConfigDto> SERIALIZER = new JsonTreeSerializer<DeviceCommunicationConfigDto>("DeviceCommunicationConfig") {
        @Override
        protected DeviceCommunicationConfigDto read(JsonObject o, Json json) {
            int seen = (element(o, "mqtt") != null ? 1 : 0) | (element(o, "ble") != null ? 2 : 0) | (element(o, "provisioning") != null ? 4 : 0);
            return new DeviceCommunicationConfigDto(seen,
                    (CommunicationItemDto) JsonTreeSerializer.object(json, o, "mqtt", CommunicationItemDtoSerializer.INSTANCE),
                    (CommunicationItemDto) JsonTreeSerializer.object(json, o, "ble", CommunicationItemDtoSerializer.INSTANCE),
                    (CommunicationItemDto) JsonTreeSerializer.object(json, o, "provisioning", CommunicationItemDtoSerializer.INSTANCE));
        }
    };

    public final KSerializer<DeviceCommunicationConfigDto> serializer() {
        return SERIALIZER;
    }
}
