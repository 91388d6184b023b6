package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** The account made by a sign-up: its user id and account name. */
public final class SignUpResult {
    public static final Companion Companion = new Companion();
    public final String userId;
    public final String account;

    public SignUpResult(String userId, String account) {
        this.userId = userId;
        this.account = account;
    }

    @Override
    public String toString() {
        return "SignUpResult(userId=" + userId + ", account=" + account + ")";
    }

    public static final class Companion {
        private static final KSerializer<SignUpResult> SERIALIZER = new JsonTreeSerializer<SignUpResult>("SignUpResult") {
            @Override
            protected SignUpResult read(JsonObject o, Json json) {
                return new SignUpResult(str(o, "userId", ""), str(o, "account", ""));
            }
        };

        public KSerializer<SignUpResult> serializer() {
            return SERIALIZER;
        }
    }
}
