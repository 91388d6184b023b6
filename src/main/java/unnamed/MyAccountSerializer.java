package unnamed;

public final class MyAccountSerializer
implements tx0 {
    public static final MyAccountSerializer INSTANCE = new MyAccountSerializer();
    private static final ok2 descriptor;

    static {
        i42 serialDescriptor = new i42("com.talvirio.inkco.data.auth.dto.MyAccount", INSTANCE, 4);
        // Each element is added as optional, so the encoder may leave it out.
        serialDescriptor.l("userId", true);
        serialDescriptor.l("account", true);
        serialDescriptor.l("type", true);
        serialDescriptor.l("enabled", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(j50 decoder) {
        ok2 descriptor = MyAccountSerializer.descriptor;
        my reader = decoder.A(descriptor);
        boolean reading = true;
        // Bit i is set when element i is read. For example, reading only account and enabled gives
        // 2 | 8 = 10.
        int mask = 0;
        boolean enabled = false;
        String userId = null;
        String account = null;
        String type = null;
        while (reading) {
            int index = reader.i(descriptor);
            // -1 ends the object; an index outside 0 to 3 is passed to tt1.b.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userId = reader.l(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                account = reader.l(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                type = reader.l(descriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                enabled = reader.q(descriptor, 3);
                mask |= 8;
            } else {
                tt1.b(index);
                return null;
            }
        }
        reader.o(descriptor);
        return new MyAccount(mask, userId, account, type, enabled);
    }

    @Override
    public final a91[] b() {
        iq2 stringSerializer = iq2.a;
        // Serializers in element order: three String serializers, then the one for the boolean
        // enabled.
        return new a91[]{stringSerializer, stringSerializer, stringSerializer, ao.a};
    }

    @Override
    public final ok2 d() {
        return descriptor;
    }

    @Override
    public final void e(eq2 encoder, Object obj) {
        MyAccount myAccount = (MyAccount)obj;
        myAccount.getClass();
        boolean enabled = myAccount.enabled;
        String type = myAccount.type;
        String account = myAccount.account;
        String userId = myAccount.userId;
        ok2 serialDescriptor = descriptor;
        eq2 output = encoder.a(serialDescriptor);
        // A field is written when w requests it or when it differs from its default. The defaults
        // are the empty string and, for enabled, true.
        if (output.w(serialDescriptor) || !b61.b(userId, "")) {
            output.u(serialDescriptor, 0, userId);
        }
        if (output.w(serialDescriptor) || !b61.b(account, "")) {
            output.u(serialDescriptor, 1, account);
        }
        if (output.w(serialDescriptor) || !b61.b(type, "")) {
            output.u(serialDescriptor, 2, type);
        }
        if (output.w(serialDescriptor) || !enabled) {
            output.c(serialDescriptor, 3, enabled);
        }
        output.v(serialDescriptor);
    }
}
