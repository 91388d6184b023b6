package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A signed-in session: the access and refresh tokens, the user id and when the access token
 * expires (epoch milliseconds). Empty strings and 0 mean nobody is signed in.
 */
public final class SessionInfo {
    public final String accessToken;
    public final String refreshToken;
    public final String userId;
    public final long expiresAt;

    public SessionInfo(String accessToken, String refreshToken, String userId, long expiresAt) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        SessionInfo session = (SessionInfo) other;
        return Intrinsics.areEqual(accessToken, session.accessToken)
                && Intrinsics.areEqual(refreshToken, session.refreshToken)
                && Intrinsics.areEqual(userId, session.userId) && expiresAt == session.expiresAt;
    }

    @Override
    public int hashCode() {
        int result = accessToken == null ? 0 : accessToken.hashCode();
        result = result * 31 + (refreshToken == null ? 0 : refreshToken.hashCode());
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        return result * 31 + Long.hashCode(expiresAt);
    }

    @Override
    public String toString() {
        return "SessionInfo(userId=" + userId + ", expiresAt=" + expiresAt + ")";
    }
}
