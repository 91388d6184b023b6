package unnamed;

/**
 * Field indices 0, 1 and 2 are msgid, action and data, fixed by the descriptor built below.
 */
public final class BlufiMqttConfigMessageSerializer implements tx0
{
    public static final BlufiMqttConfigMessageSerializer INSTANCE = new BlufiMqttConfigMessageSerializer();
    private static final ok2 descriptor;
    
    @Override
    public final Object a(final j50 decoder) {
        final ok2 descriptor = BlufiMqttConfigMessageSerializer.descriptor;
        final my composite = decoder.A(descriptor);
        boolean b = true;
        // n records seen fields as bits 1, 2 and 4, so the constructor can tell a missing field
        // from a null one.
        int n = 0;
        String msgId = null;
        String action = null;
        MqttConfigData data = null;
        while (b) {
            final int i = composite.i(descriptor);
            // Index -1 ends the loop; the composite is then closed with o.
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            data = (MqttConfigData)composite.u(descriptor, 2, MqttConfigDataSerializer.INSTANCE, data);
                            n |= 0x4;
                            continue;
                        }
                        // An unknown index goes to tt1.b and nothing is built.
                        tt1.b(i);
                        return null;
                    }
                    else {
                        action = composite.l(descriptor, 1);
                        n |= 0x2;
                        continue;
                    }
                }
                else {
                    msgId = composite.l(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
            }
            else {
                b = false;
            }
        }
        composite.o(descriptor);
        return new BlufiMqttConfigMessage(n, msgId, action, data);
    }
    
    @Override
    public final a91[] b() {
        final a91[] serializers = new a91[3];
        // Array order must match the field indices; both strings share iq2.a.
        serializers[1] = serializers[0] = iq2.a;
        serializers[2] = MqttConfigDataSerializer.INSTANCE;
        return serializers;
    }
    
    @Override
    public final ok2 d() {
        return BlufiMqttConfigMessageSerializer.descriptor;
    }
    
    @Override
    public final void e(final eq2 encoder, final Object o) {
        final BlufiMqttConfigMessage blufiMqttConfigMessage = (BlufiMqttConfigMessage)o;
        final ok2 descriptor = BlufiMqttConfigMessageSerializer.descriptor;
        final eq2 composite = encoder.a(descriptor);
        final String msgId = blufiMqttConfigMessage.msgId;
        final String action = blufiMqttConfigMessage.action;
        // msgid and data are written unconditionally.
        composite.u(descriptor, 0, msgId);
        // "action" is optional and only written when it differs from its default.
        if (composite.w(descriptor) || !b61.b(action, "mqtt_config")) {
            composite.u(descriptor, 1, action);
        }
        composite.q(descriptor, 2, MqttConfigDataSerializer.INSTANCE, blufiMqttConfigMessage.data);
        composite.v(descriptor);
    }
    
    static {
        final i42 generated = new i42("com.talvirio.inkco.device.provisioning.espressif.model.BlufiMqttConfigMessage", BlufiMqttConfigMessageSerializer.INSTANCE, 3);
        // Only action is marked optional, matching the default check when encoding.
        generated.l("msgid", false);
        generated.l("action", true);
        generated.l("data", false);
        descriptor = generated;
    }
}
