package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of my-accounts: the server's code and message and the accounts of the signed-in user. */
public final class AccountListResponse {
    public static final Companion Companion = new Companion();
    public final JsonElement code;
    public final String message;
    public final List<MyAccount> data;

    public AccountListResponse(JsonElement code, String message, List<MyAccount> data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "AccountListResponse(code=" + code + ", message=" + message + ", data=" + data + ")";
    }

    public static final class Companion {
        private static final KSerializer<AccountListResponse> SERIALIZER = new JsonTreeSerializer<AccountListResponse>("AccountListResponse") {
            @Override
            protected AccountListResponse read(JsonObject o, Json json) {
                JsonElement items = element(o, "data");
                List<MyAccount> accounts = null;
                if (items instanceof kotlinx.serialization.json.JsonArray) {
                    accounts = new ArrayList<>();
                    for (JsonElement item : (kotlinx.serialization.json.JsonArray) items) {
                        JsonObject a = (JsonObject) item;
                        accounts.add(new MyAccount(15, str(a, "userId", ""), str(a, "account", ""), str(a, "type", ""), bool(a, "enabled", false)));
                    }
                }
                return new AccountListResponse(element(o, "code"), str(o, "message", null), accounts);
            }
        };

        public KSerializer<AccountListResponse> serializer() {
            return SERIALIZER;
        }
    }
}
