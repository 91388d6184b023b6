/*
 * Holds one decoded server reply in kotlinx.serialization form: a numeric code, a message, an
 * optional path, timestamp and extra JSON element, and a payload of any type. The constructor
 * takes a presence bitmask from the decoder and gives every absent field its default. equals,
 * hashCode and toString all cover the six fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

@KotlinSerializable
public final class ApiResponse<T> {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final int code;
    public final String message;
    public final String path;
    public final String timestamp;
    public final JsonElement extra;
    public final Object data;

    static {
        // The descriptor lists the six elements in the same order as the constructor's bits, and
        // each is flagged optional, so a reply may leave out any of them.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.core.network.model.ApiResponse", null, 6);
        descriptor.addElement("code", true);
        descriptor.addElement("message", true);
        descriptor.addElement("path", true);
        descriptor.addElement("timestamp", true);
        descriptor.addElement("extra", true);
        descriptor.addElement("data", true);
    }

    public ApiResponse(int seen, int code, String message, String path, String timestamp, JsonElement extra, Object data) {
        // Each bit of seen marks a field that was present; missing fields get their defaults
        this.code = (seen & 1) == 0 ? 0 : code;
        this.message = (seen & 2) == 0 ? "" : message;
        this.path = (seen & 4) == 0 ? null : path;
        this.timestamp = (seen & 8) == 0 ? null : timestamp;
        this.extra = (seen & 16) == 0 ? null : extra;
        this.data = (seen & 32) == 0 ? null : data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiResponse)) return false;
        ApiResponse<?> that = (ApiResponse<?>) o;
        // Intrinsics.areEqual treats two nulls as equal, so two replies that both lack an optional
        // field still match on it.
        if (!(code == that.code)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        if (!Intrinsics.areEqual(path, that.path)) return false;
        if (!Intrinsics.areEqual(timestamp, that.timestamp)) return false;
        if (!Intrinsics.areEqual(extra, that.extra)) return false;
        return Intrinsics.areEqual(data, that.data);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(code) * 31;
        result = HashUtils.combine(message, result, 31);
        // Each nullable field adds 0 when null and its own hash otherwise, and the total is
        // multiplied by 31 before the next field. data is added last with no further multiply.
        result += path == null ? 0 : path.hashCode();
        result = 31 * result;
        result += timestamp == null ? 0 : timestamp.hashCode();
        result = 31 * result;
        result += extra == null ? 0 : extra.hashCode();
        result = 31 * result;
        result += data == null ? 0 : data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ApiResponse(code=" + code + ", message=" + message + ", path=" + path + ", timestamp=" + timestamp + ", extra=" + extra + ", data=" + data + ")";
    }
}
