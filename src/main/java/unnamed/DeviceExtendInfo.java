package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The extra information a frame reports (the device's extendInformation JSON); status.level is its
 * battery level.
 */
public final class DeviceExtendInfo {
    public static final Companion Companion = new Companion();

    public final DeviceStatus status;

    public DeviceExtendInfo(DeviceStatus status) {
        this.status = status;
    }

    /** Hands out the serializer. */
    public static final class Companion {
        public final KSerializer<DeviceExtendInfo> serializer() {
            return JsonShape.INSTANCE;
        }
    }

    /** Reads {"status": {"level": n}} from JSON; other keys are ignored. Writing is not offered. */
    public static final class JsonShape implements KSerializer<DeviceExtendInfo> {
        public static final JsonShape INSTANCE = new JsonShape();

        @Override
        public final SerialDescriptor getDescriptor() {
            return JsonElementSerializer.INSTANCE.getDescriptor();
        }

        @Override
        public final DeviceExtendInfo deserialize(Decoder decoder) {
            JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
            DeviceStatus status = null;
            if (element instanceof JsonObject) {
                JsonElement statusElement = ((JsonObject) element).get("status");
                if (statusElement instanceof JsonObject) {
                    JsonElement level = ((JsonObject) statusElement).get("level");
                    Integer value = level instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) level) : null;
                    status = new DeviceStatus(value);
                }
            }
            return new DeviceExtendInfo(status);
        }

        @Override
        public final void serialize(Encoder encoder, DeviceExtendInfo value) {
            throw new UnsupportedOperationException("DeviceExtendInfo is only read");
        }
    }
}
