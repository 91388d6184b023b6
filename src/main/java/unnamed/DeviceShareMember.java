package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/**
 * Who a frame is shared with, as the server sends it: the administrator (the owner) and the
 * members, in the server's order.
 */
@KotlinSerializable
public final class DeviceShareMember {
    public static final Companion Companion = new Companion();

    public final Administrator administrator;
    public final List members;

    public DeviceShareMember(Administrator administrator, List members) {
        this.administrator = administrator;
        this.members = members;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceShareMember)) {
            return false;
        }
        DeviceShareMember o = (DeviceShareMember) other;
        return Objects.equals(administrator, o.administrator) && Objects.equals(members, o.members);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(administrator, members);
    }

    @Override
    public final String toString() {
        return "DeviceShareMember(administrator=" + administrator + ", members=" + members + ')';
    }

    /** Gives the serializer, as a Kotlin companion does. */
    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /** Reads and writes the object through the JSON tree: "administrator" and "members". */
    public static final class Serializer extends JsonTreeSerializer<DeviceShareMember> {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            super("com.talvirio.inkco.data.device.dto.DeviceShareMember");
        }

        @Override
        protected DeviceShareMember read(JsonObject o, Json json) {
            KSerializer administrator = Administrator.Companion.serializer();
            Administrator owner = (Administrator) object(json, o, "administrator", administrator);
            List members = element(o, "members") == null ? Collections.emptyList() : list(json, o, "members", administrator);
            return new DeviceShareMember(owner == null ? new Administrator() : owner, members);
        }

        @Override
        protected Map<String, Object> write(DeviceShareMember value, Json json) {
            KSerializer administrator = Administrator.Companion.serializer();
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("administrator", json.encodeToJsonElement(administrator, value.administrator));
            java.util.ArrayList items = new java.util.ArrayList();
            for (Object member : value.members) {
                items.add(json.encodeToJsonElement(administrator, member));
            }
            fields.put("members", items);
            return fields;
        }
    }
}
