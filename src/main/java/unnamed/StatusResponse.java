package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of a status query: the server's code and message, and the status text in data. */
public final class StatusResponse {
    public static final Companion Companion = new Companion();
    public final JsonElement code;
    public final String message;
    public final Data data;

    public StatusResponse(JsonElement code, String message, Data data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "StatusResponse(code=" + code + ", message=" + message + ", status=" + (data == null ? null : data.status) + ")";
    }

    /** The data of a status answer. */
    public static final class Data {
        public final String status;

        public Data(String status) {
            this.status = status;
        }
    }

    public static final class Companion {
        private static final KSerializer<StatusResponse> SERIALIZER = new JsonTreeSerializer<StatusResponse>("StatusResponse") {
            @Override
            protected StatusResponse read(JsonObject o, Json json) {
                JsonElement data = element(o, "data");
                return new StatusResponse(element(o, "code"), str(o, "message", null),
                    data instanceof JsonObject ? new Data(str((JsonObject) data, "status", null)) : null);
            }
        };

        public KSerializer<StatusResponse> serializer() {
            return SERIALIZER;
        }
    }
}
