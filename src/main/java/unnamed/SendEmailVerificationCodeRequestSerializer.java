package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SendEmailVerificationCodeRequest: seven required elements in field order.
 * channelType and variableParam use the serializers held in the request's childSerializers.
 */
public final class SendEmailVerificationCodeRequestSerializer implements GeneratedSerializer {
    public static final SendEmailVerificationCodeRequestSerializer INSTANCE = new SendEmailVerificationCodeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.user.dto.SendEmailVerificationCodeRequest", INSTANCE, 7);
        elements.addElement("mailSubject", false);
        elements.addElement("clientId", false);
        elements.addElement("recipient", false);
        elements.addElement("channelType", false);
        elements.addElement("scenarioKey", false);
        elements.addElement("type", false);
        elements.addElement("variableParam", false);
        descriptor = elements;
    }

    private static KSerializer listSerializer() {
        return (KSerializer) SendEmailVerificationCodeRequest.childSerializers[3].getValue();
    }

    private static KSerializer mapSerializer() {
        return (KSerializer) SendEmailVerificationCodeRequest.childSerializers[6].getValue();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String mailSubject = null;
        String clientId = null;
        String recipient = null;
        List channelType = null;
        String scenarioKey = null;
        String type = null;
        Map variableParam = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    mailSubject = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    clientId = input.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    recipient = input.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    channelType = (List) input.decodeSerializableElement(descriptor, 3, listSerializer(), channelType);
                    break;
                case 4:
                    scenarioKey = input.decodeStringElement(descriptor, 4);
                    break;
                case 5:
                    type = input.decodeStringElement(descriptor, 5);
                    break;
                case 6:
                    variableParam = (Map) input.decodeSerializableElement(descriptor, 6, mapSerializer(), variableParam);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new SendEmailVerificationCodeRequest(seen, mailSubject, clientId, recipient, channelType, scenarioKey, type, variableParam);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SendEmailVerificationCodeRequest request = (SendEmailVerificationCodeRequest) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, request.mailSubject);
        output.encodeStringElement(descriptor, 1, request.clientId);
        output.encodeStringElement(descriptor, 2, request.recipient);
        output.encodeSerializableElement(descriptor, 3, listSerializer(), request.channelType);
        output.encodeStringElement(descriptor, 4, request.scenarioKey);
        output.encodeStringElement(descriptor, 5, request.type);
        output.encodeSerializableElement(descriptor, 6, mapSerializer(), request.variableParam);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, string, string, listSerializer(), string, string, mapSerializer()};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
