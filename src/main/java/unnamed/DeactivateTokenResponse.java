package unnamed;

/**
 * The token that confirms an account deletion; "" when the answer has none.
 */
public final class DeactivateTokenResponse {
    public static final Companion Companion = new Companion();
    public final String token;

    public DeactivateTokenResponse(int seen, String token) {
        this.token = (seen & 1) == 0 ? "" : token;
    }

    @Override
    public final String toString() {
        return "DeactivateTokenResponse(token=" + this.token + ")";
    }

    /** Hands the response's serializer to the JSON converter. */
    public static final class Companion {
        @SuppressWarnings("unchecked")
        public kotlinx.serialization.KSerializer<DeactivateTokenResponse> serializer() {
            return (kotlinx.serialization.KSerializer<DeactivateTokenResponse>) (kotlinx.serialization.KSerializer<?>) DeactivateTokenResponseSerializer.INSTANCE;
        }
    }
}
