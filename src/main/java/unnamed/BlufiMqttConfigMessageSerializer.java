/*
 * Converts BlufiMqttConfigMessage to and from kotlinx.serialization formats as a structure of
 * three elements: msgid, action and data. The static descriptor fixes their indices 0, 1 and 2,
 * and deserialize, serialize and childSerializers all depend on that same order. deserialize
 * accepts elements in whatever order the decoder reports them and records each one it sees as a
 * bit in a mask that goes to the message constructor. MqttConfigDataSerializer handles data in
 * both directions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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

public final class BlufiMqttConfigMessageSerializer implements GeneratedSerializer
{
    /**
     * Stateless shared instance. It is declared before the static block, so it already exists when
     * the descriptor is built with it.
     */
    public static final BlufiMqttConfigMessageSerializer INSTANCE = new BlufiMqttConfigMessageSerializer();
    private static final SerialDescriptor descriptor;
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = BlufiMqttConfigMessageSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean b = true;
        // Seen-fields mask: 0x1 for msgid, 0x2 for action and 0x4 for data. For example, input
        // with only msgid and data yields 0x5, which the constructor receives.
        int n = 0;
        String msgId = null;
        String action = null;
        MqttSettings data = null;
        while (b) {
            final int i = composite.decodeElementIndex(descriptor);
            // Index -1 ends the loop; the composite is then closed with endStructure.
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            // The earlier data value is passed as the previous value, so a
                            // repeated data element is decoded against what was already read.
                            data = (MqttSettings)composite.decodeSerializableElement(descriptor, 2, MqttConfigDataSerializer.INSTANCE, data);
                            n |= 0x4;
                            continue;
                        }
                        // An unknown index throws UnknownFieldException and nothing is built.
                        throw new UnknownFieldException(i);
                    }
                    else {
                        action = composite.decodeStringElement(descriptor, 1);
                        n |= 0x2;
                        continue;
                    }
                }
                else {
                    msgId = composite.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
            }
            else {
                b = false;
            }
        }
        composite.endStructure(descriptor);
        return new BlufiMqttConfigMessage(n, msgId, action, data);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] serializers = new KSerializer[3];
        // Array order must match the field indices; both strings share StringSerializer.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = MqttConfigDataSerializer.INSTANCE;
        return serializers;
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The message has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BlufiMqttConfigMessageSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final BlufiMqttConfigMessage blufiMqttConfigMessage = (BlufiMqttConfigMessage)o;
        final SerialDescriptor descriptor = BlufiMqttConfigMessageSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final String msgId = blufiMqttConfigMessage.msgid;
        final String action = blufiMqttConfigMessage.action;
        // msgid is written every time, in line with its non-optional element in the descriptor.
        composite.encodeStringElement(descriptor, 0, msgId);
        // "action" is optional and only written when it differs from its default.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(action, "mqtt_config")) {
            composite.encodeStringElement(descriptor, 1, action);
        }
        // data is written every time, through the same serializer that deserialize uses.
        composite.encodeSerializableElement(descriptor, 2, MqttConfigDataSerializer.INSTANCE, blufiMqttConfigMessage.data);
        composite.endStructure(descriptor);
    }
    
    static {
        final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.device.provisioning.espressif.model.BlufiMqttConfigMessage", BlufiMqttConfigMessageSerializer.INSTANCE, 3);
        generated.addElement("msgid", false);
        // true marks action as optional. This is why serialize may omit it, and why input without
        // action still decodes with bit 0x2 clear.
        generated.addElement("action", true);
        generated.addElement("data", false);
        descriptor = generated;
    }
}
