package unnamed;

/** The serializer of a user's profile (UserInfo's own). */
public final class UserInfoSerializer extends DelegatingSerializer<UserInfo> {
    public static final UserInfoSerializer INSTANCE = new UserInfoSerializer();

    private UserInfoSerializer() {
        super(UserInfo.Companion.serializer());
    }
}
