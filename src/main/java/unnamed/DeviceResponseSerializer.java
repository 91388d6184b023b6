package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Serializer of DeviceResponse, a device record of device/user/devices. */
public final class DeviceResponseSerializer extends JsonTreeSerializer<DeviceResponse> {
    public static final DeviceResponseSerializer INSTANCE = new DeviceResponseSerializer();

    /** Wire names in the order of DeviceResponse's constructor; seen1 bit i is element i. */
    private static final String[] NAMES = {"id", "deviceId", "name", "typeId", "typeName", "protocolType", "bindingState", "activateState", "onlineState", "disabledState", "activateTime", "firmwareNumber", "firmwareId", "firmwareItemVos", "currentFirmwareInformation", "pushFirmwareNumber", "pushFirmwareId", "pushFirmwareItemVos", "pictureUrl", "extendInformation", "macAddress", "isAutoUpgrade", "registerTime", "upgradeState", "lastOnlineTime", "bindingTime", "permission", "deviceShareMember", "gatewayDeviceId", "typeDescription", "typeConfig", "tenantId", "protocolTypes"};

    private DeviceResponseSerializer() {
        super("com.talvirio.inkco.data.device.dto.DeviceResponse");
    }

    @Override
    protected DeviceResponse read(JsonObject o, Json json) {
        int seen1 = 0;
        for (int i = 0; i < 32; i++) {
            if (o.containsKey(NAMES[i])) seen1 |= 1 << i;
        }
        int seen2 = o.containsKey(NAMES[32]) ? 1 : 0;
        JsonElement member = element(o, "deviceShareMember");
        DeviceShareMember shareMember = member == null ? null
            : (DeviceShareMember) json.decodeFromJsonElement((KSerializer<Object>) SerializersKt.serializer(DeviceShareMember.class), member);
        return new DeviceResponse(seen1, seen2, str(o, "id", null), str(o, "deviceId", null), str(o, "name", null), str(o, "typeId", null), str(o, "typeName", null),
            integer(o, "protocolType", 0), integer(o, "bindingState", 0), integer(o, "activateState", 0), integer(o, "onlineState", 0), integer(o, "disabledState", 0),
            str(o, "activateTime", null), str(o, "firmwareNumber", null), str(o, "firmwareId", null), elements(o, "firmwareItemVos"), elements(o, "currentFirmwareInformation"),
            str(o, "pushFirmwareNumber", null), str(o, "pushFirmwareId", null), elements(o, "pushFirmwareItemVos"), str(o, "pictureUrl", null), str(o, "extendInformation", null),
            str(o, "macAddress", null), bool(o, "isAutoUpgrade", false), str(o, "registerTime", null), str(o, "upgradeState", null), str(o, "lastOnlineTime", null),
            str(o, "bindingTime", null), integer(o, "permission", 0), shareMember, str(o, "gatewayDeviceId", null), str(o, "typeDescription", null), str(o, "typeConfig", null),
            str(o, "tenantId", null), strings(o, "protocolTypes"));
    }

    private static List<JsonElement> elements(JsonObject o, String key) {
        JsonElement value = element(o, key);
        return value instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) value : null;
    }
}
