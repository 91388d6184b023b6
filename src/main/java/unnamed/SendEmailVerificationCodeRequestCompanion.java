package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of SendEmailVerificationCodeRequest: hands out its generated serializer. */
public final class SendEmailVerificationCodeRequestCompanion {
    public final KSerializer<SendEmailVerificationCodeRequest> serializer() {
        return SendEmailVerificationCodeRequestSerializer.INSTANCE;
    }
}
