/*
 * Serializable request to send a verification code by email, with subject, recipient, channel
 * types, type and template variables. The caller constructor fixes clientId and scenarioKey to
 * constants, while the bitmask constructor requires all seven fields. childSerializers holds
 * lazily created entries for the channelType and variableParam positions and null elsewhere.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@KotlinSerializable
public final class SendEmailVerificationCodeRequest {
    public static final SendEmailVerificationCodeRequestCompanion Companion = new SendEmailVerificationCodeRequestCompanion();

    public static final ValueHolder[] childSerializers;
    public final List channelType;

    public final String clientId;

    public final String mailSubject;
    public final String recipient;

    public final String scenarioKey;

    public final String type;

    public final Map variableParam;


    static {
        // With PUBLICATION, concurrent first accesses may each run the initializer, but only the
        // first result is kept, and no thread blocks on another.
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        ValueHolder setValue = LazyFactory.lazy(publication, new PopupFactory(24));
        ValueHolder linkedHashValue = LazyFactory.lazy(publication, new PopupFactory(25));

        // Indices follow the field order mailSubject, clientId, recipient, channelType,
        // scenarioKey, type, variableParam, so index 3 is channelType and index 6 is
        // variableParam.
        childSerializers = new ValueHolder[]{null, null, null, setValue, null, null, linkedHashValue};
    }

    public SendEmailVerificationCodeRequest(String mailSubject, String recipient, List channelType, String type, Map variableParam) {
        // Only recipient is null-checked here; the other arguments are stored as given.
        recipient.getClass();
        this.mailSubject = mailSubject;
        // Not caller-supplied: every request built through this constructor carries these constant
        // values.
        this.clientId = "YOUR_CLIENT_ID";
        this.recipient = recipient;
        this.channelType = channelType;

        this.scenarioKey = "NIUESS_APP_VERIFICATION_CODE";

        this.type = type;
        this.variableParam = variableParam;
    }

    public SendEmailVerificationCodeRequest(int i, String mailSubject, String clientId, String recipient, List channelType, String scenarioKey, String type, Map variableParam) {
        // Mask 127 covers bits 0 to 6, one per field, so all seven are required. A missing field
        // is reported through throwMissingFieldException, and throw null runs only if that call returns.
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, SendEmailVerificationCodeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mailSubject = mailSubject;
        this.clientId = clientId;
        this.recipient = recipient;
        this.channelType = channelType;
        this.scenarioKey = scenarioKey;
        this.type = type;
        this.variableParam = variableParam;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SendEmailVerificationCodeRequest) {
                SendEmailVerificationCodeRequest that = (SendEmailVerificationCodeRequest) object;
                // All seven fields are compared with null-tolerant equality, in declaration order.
                return Intrinsics.areEqual(this.mailSubject, that.mailSubject) && Intrinsics.areEqual(this.clientId, that.clientId) && Intrinsics.areEqual(this.recipient, that.recipient) && Intrinsics.areEqual(this.channelType, that.channelType) && Intrinsics.areEqual(this.scenarioKey, that.scenarioKey) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.variableParam, that.variableParam);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nests the fields so mailSubject is innermost and variableParam is added last, matching
        // the field order used by equals.
        return this.variableParam.hashCode() + HashUtils.combine(this.type, HashUtils.combine(this.scenarioKey, Format.combineList(this.channelType, HashUtils.combine(this.recipient, HashUtils.combine(this.clientId, this.mailSubject.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output lists all seven fields in declaration order inside
        // "SendEmailVerificationCodeRequest(...)".
        StringBuilder builder = Format.builderOf("SendEmailVerificationCodeRequest(mailSubject=", this.mailSubject, ", clientId=", this.clientId,
                ", recipient=");
        builder.append(this.recipient);
        builder.append(", channelType=");
        builder.append(this.channelType);
        builder.append(", scenarioKey=");
        Format.appendAll(builder, this.scenarioKey, ", type=", this.type, ", variableParam=");
        return builder.append(this.variableParam).append(")").toString();
    }
}
