package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** Body that updates the signed-in user's profile. */
public final class AccountRequest {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String nickname;
    public final String avatar;
    public final String phone;

    public AccountRequest(String id, String nickname, String avatar, String phone) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "AccountRequest(id=" + id + ", nickname=" + nickname + ", avatar=" + avatar + ", phone=" + phone + ")";
    }

    public static final class Companion {
        private static final KSerializer<AccountRequest> SERIALIZER = new JsonTreeSerializer<AccountRequest>("AccountRequest") {
            @Override
            protected AccountRequest read(JsonObject o, Json json) {
                return new AccountRequest(str(o, "id", ""), str(o, "nickname", ""), str(o, "avatar", ""), str(o, "phone", ""));
            }

            @Override
            protected Map<String, Object> write(AccountRequest value, Json json) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", value.id);
                m.put("nickname", value.nickname);
                m.put("avatar", value.avatar);
                m.put("phone", value.phone);
                return m;
            }
        };

        public KSerializer<AccountRequest> serializer() {
            return SERIALIZER;
        }
    }
}
