package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of a request for a password-change code: the server's code and message. */
public final class CodeResponse {
    public static final Companion Companion = new Companion();
    public final JsonElement code;
    public final String message;
    public final JsonElement data;

    public CodeResponse(JsonElement code, String message, JsonElement data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "CodeResponse(code=" + code + ", message=" + message + ", data=" + data + ")";
    }

    public static final class Companion {
        private static final KSerializer<CodeResponse> SERIALIZER = new JsonTreeSerializer<CodeResponse>("CodeResponse") {
            @Override
            protected CodeResponse read(JsonObject o, Json json) {
                return new CodeResponse(element(o, "code"), str(o, "message", null), element(o, "data"));
            }
        };

        public KSerializer<CodeResponse> serializer() {
            return SERIALIZER;
        }
    }
}
