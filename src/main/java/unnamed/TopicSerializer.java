package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Topic: elements "topic" (string) and "qos" (int), both optional.
 */
public final class TopicSerializer implements GeneratedSerializer {
    public static final TopicSerializer INSTANCE = new TopicSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.device.dto.Topic", INSTANCE, 2);
        elements.addElement("topic", true);
        elements.addElement("qos", true);
        descriptor = elements;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String topic = "";
        int qos = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                topic = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                qos = input.decodeIntElement(descriptor, 1);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new Topic(topic, qos);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Topic topic = (Topic) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !"".equals(topic.topic)) {
            output.encodeStringElement(descriptor, 0, topic.topic);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || topic.qos != 0) {
            output.encodeIntElement(descriptor, 1, topic.qos);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
