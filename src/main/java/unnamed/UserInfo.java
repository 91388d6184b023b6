package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/**
 * The signed-in user's profile as the server gives it: id, avatar URL, phone, and the nickname
 * and gender kept when the user leaves them blank, and the account's e-mail address.
 */
public final class UserInfo {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String avatar;
    public final String phone;
    public final String defaultNickname;
    public final String defaultGender;
    /** The account's e-mail address (empty for an account without one). */
    public String email = "";

    /** No user (every text empty, no nickname or gender kept). */
    public UserInfo() {
        this("", "", "", null, null);
    }

    /** The profile fields under the names the profile task of MultiTaskSuspendLambda reads. */
    public final String getNickname() {
        return defaultNickname;
    }

    public final String getAvatarUrl() {
        return avatar;
    }

    public final String getSignature() {
        return defaultGender;
    }

    public UserInfo(String id, String avatar, String phone, String defaultNickname, String defaultGender) {
        this.id = id;
        this.avatar = avatar;
        this.phone = phone;
        this.defaultNickname = defaultNickname;
        this.defaultGender = defaultGender;
    }

    public static final class Companion {
        private static final KSerializer<UserInfo> SERIALIZER = new JsonTreeSerializer<UserInfo>("UserInfo") {
            @Override
            protected UserInfo read(JsonObject o, Json json) {
                UserInfo info = new UserInfo(str(o, "id", ""), str(o, "avatar", ""), str(o, "phone", ""), str(o, "nickname", null), str(o, "gender", null));
                info.email = str(o, "email", "");
                return info;
            }
        };

        public KSerializer<UserInfo> serializer() {
            return SERIALIZER;
        }
    }
}
