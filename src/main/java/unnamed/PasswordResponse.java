package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of a password change: the server's code and message. */
public final class PasswordResponse {
    public static final Companion Companion = new Companion();
    public final JsonElement code;
    public final String message;
    public final JsonElement data;

    public PasswordResponse(JsonElement code, String message, JsonElement data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "PasswordResponse(code=" + code + ", message=" + message + ", data=" + data + ")";
    }

    public static final class Companion {
        private static final KSerializer<PasswordResponse> SERIALIZER = new JsonTreeSerializer<PasswordResponse>("PasswordResponse") {
            @Override
            protected PasswordResponse read(JsonObject o, Json json) {
                return new PasswordResponse(element(o, "code"), str(o, "message", null), element(o, "data"));
            }
        };

        public KSerializer<PasswordResponse> serializer() {
            return SERIALIZER;
        }
    }
}
