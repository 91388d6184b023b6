package unnamed;

/**
 * A person a device is shared with (or its administrator): user id, account name, display
 * name, avatar URL and gender.
 */
public final class ShareMember {
    public final String userId;
    public final String account;
    public final String displayName;
    public final String avatarUrl;
    public final String gender;

    public ShareMember(String userId, String account, String displayName, String avatarUrl, String gender) {
        this.userId = userId;
        this.account = account;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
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
        return Objects2.areEqual(userId, member.userId) && Objects2.areEqual(account, member.account)
                && Objects2.areEqual(displayName, member.displayName)
                && Objects2.areEqual(avatarUrl, member.avatarUrl) && Objects2.areEqual(gender, member.gender);
    }

    @Override
    public int hashCode() {
        int result = userId == null ? 0 : userId.hashCode();
        result = result * 31 + (account == null ? 0 : account.hashCode());
        result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
        result = result * 31 + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        return result * 31 + (gender == null ? 0 : gender.hashCode());
    }

    @Override
    public String toString() {
        return "ShareMember(userId=" + userId + ", account=" + account + ", displayName=" + displayName
                + ", avatarUrl=" + avatarUrl + ", gender=" + gender + ")";
    }
}
