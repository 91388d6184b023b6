package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** One device of device/device/{sn}/devices. */
public final class DeviceItem {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String sn;
    public final String name;
    /** The tenant the device belongs to (sent back when binding it). */
    public final String tenantId;

    public DeviceItem(String id, String sn, String name) {
        this(id, sn, name, "");
    }

    public DeviceItem(String id, String sn, String name, String tenantId) {
        this.id = id;
        this.sn = sn;
        this.name = name;
        this.tenantId = tenantId;
    }

    @Override
    public String toString() {
        return "DeviceItem(id=" + id + ", sn=" + sn + ", name=" + name + ")";
    }

    public static final class Companion {
        private static final KSerializer<DeviceItem> SERIALIZER = new JsonTreeSerializer<DeviceItem>("DeviceItem") {
            @Override
            protected DeviceItem read(JsonObject o, Json json) {
                return new DeviceItem(str(o, "id", ""), str(o, "sn", ""), str(o, "name", ""), str(o, "tenantId", ""));
            }
        };

        public KSerializer<DeviceItem> serializer() {
            return SERIALIZER;
        }
    }
}
