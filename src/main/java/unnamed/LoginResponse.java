package unnamed;

/**
 * Token answer of the sign-in call (oauth2/token).
 */
public final class LoginResponse {
    public static final Companion Companion = new Companion();

    public final String accessToken;
    public final String refreshToken;
    public final String scope;
    public final String idToken;
    public final String tokenType;
    public final int expiresIn;

    /**
     * Used by LoginResponseSerializer; seen holds one bit per decoded element.
     */
    public LoginResponse(int seen, int expiresIn, String accessToken, String refreshToken, String scope, String idToken, String tokenType) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.idToken = idToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
    }

    @Override
    public final String toString() {
        return "LoginResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", scope=" + this.scope + ", idToken=" + this.idToken + ", tokenType=" + this.tokenType + ", expiresIn=" + this.expiresIn + ")";
    }

    /** Hands out LoginResponseSerializer, so the JSON format finds the serializer of this class. */
    public static final class Companion {
        @SuppressWarnings("unchecked")
        public kotlinx.serialization.KSerializer<LoginResponse> serializer() {
            return (kotlinx.serialization.KSerializer<LoginResponse>) (kotlinx.serialization.KSerializer<?>) LoginResponseSerializer.INSTANCE;
        }
    }
}
