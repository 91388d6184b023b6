package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A person a device is shared with (or its administrator): user id, account name, nickname,
 * avatar URL and gender.
 */
public final class ShareMember {
    public final String userId;
    public final String name;
    public final String nickname;
    public final String avatarUrl;
    public final String gender;

    public ShareMember(String userId, String name, String nickname, String avatarUrl, String gender) {
        this.userId = userId;
        this.name = name;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
    }

    /** The account name the member signs in with. */
    public final String account() {
        return name;
    }

    /** The nickname, or the account name when the nickname is blank. */
    public final String displayName() {
        return nickname == null || StringsKt.isBlank(nickname) ? name : nickname;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareMember)) {
            return false;
        }
        ShareMember member = (ShareMember) other;
        return Intrinsics.areEqual(userId, member.userId) && Intrinsics.areEqual(name, member.name)
                && Intrinsics.areEqual(nickname, member.nickname)
                && Intrinsics.areEqual(avatarUrl, member.avatarUrl) && Intrinsics.areEqual(gender, member.gender);
    }

    @Override
    public int hashCode() {
        int result = userId == null ? 0 : userId.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (nickname == null ? 0 : nickname.hashCode());
        result = result * 31 + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        return result * 31 + (gender == null ? 0 : gender.hashCode());
    }

    @Override
    public String toString() {
        return "ShareMember(userId=" + userId + ", name=" + name + ", nickname=" + nickname
                + ", avatarUrl=" + avatarUrl + ", gender=" + gender + ")";
    }
}
