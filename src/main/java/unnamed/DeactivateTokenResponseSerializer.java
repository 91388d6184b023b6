package unnamed;

public final class DeactivateTokenResponseSerializer implements tx0 {
    public static final DeactivateTokenResponseSerializer INSTANCE = new DeactivateTokenResponseSerializer();
    private static final ok2 descriptor;

    static {
        // One element, "token", flagged optional with true.
        i42 generatedDescriptor = new i42("com.talvirio.inkco.data.user.dto.DeactivateTokenResponse", INSTANCE, 1);
        generatedDescriptor.l("token", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(j50 decoder) {
        ok2 serialDescriptor = descriptor;
        my composite = decoder.A(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String token = null;
        while (reading) {
            // -1 ends the loop. Index 0 reads the token, and any other index goes to tt1.b and
            // returns null.
            int index = composite.i(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    tt1.b(index);
                    return null;
                } else {
                    token = composite.l(serialDescriptor, 0);
                    // Bit 0 of seen records that token was present, so the constructor can tell a
                    // missing token from a read one.
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Must run after the loop to end the composite read.
        composite.o(serialDescriptor);
        return new DeactivateTokenResponse(seen, token);
    }

    @Override
    public final void e(eq2 encoder, Object value) {
        DeactivateTokenResponse response = (DeactivateTokenResponse) value;
        String token = response.token;
        ok2 serialDescriptor = descriptor;
        eq2 composite = encoder.a(serialDescriptor);
        // The token is omitted when it equals "", unless w() on the descriptor returns true.
        if (composite.w(serialDescriptor) || !b61.b(token, "")) {
            composite.u(serialDescriptor, 0, token);
        }
        composite.v(serialDescriptor);
    }

    @Override
    public final a91[] b() {
        return new a91[]{iq2.a};
    }

    @Override
    public final ok2 d() {
        return descriptor;
    }
}
