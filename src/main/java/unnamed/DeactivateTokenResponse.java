package unnamed;

/**
 * The token that confirms an account deletion; "" when the answer has none.
 */
public final class DeactivateTokenResponse {
    public final String token;

    public DeactivateTokenResponse(int seen, String token) {
        this.token = (seen & 1) == 0 ? "" : token;
    }

    @Override
    public final String toString() {
        return "DeactivateTokenResponse(token=" + this.token + ")";
    }
}
