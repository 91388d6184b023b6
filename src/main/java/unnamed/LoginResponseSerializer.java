package unnamed;

public final class LoginResponseSerializer implements GeneratedFieldSerializer {
    public static final LoginResponseSerializer INSTANCE;
    private static final FieldDescriptor descriptor;

    static {
        LoginResponseSerializer loginResponseSerializer = new LoginResponseSerializer();
        INSTANCE = loginResponseSerializer;
        // Element indices 0–5 must stay in step with the case labels and seen bits in deserialize,
        // the order in serialize, and the slots in childSerializers.
        GeneratedFieldDescriptor fieldDescriptor = new GeneratedFieldDescriptor("com.example.app.data.auth.dto.LoginResponse", loginResponseSerializer, 6);
        fieldDescriptor.addElement("access_token", false);
        fieldDescriptor.addElement("refresh_token", false);
        fieldDescriptor.addElement("scope", false);
        fieldDescriptor.addElement("id_token", false);
        fieldDescriptor.addElement("token_type", false);
        fieldDescriptor.addElement("expires_in", false);
        descriptor = fieldDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int expiresIn;
        boolean running;
        FieldDescriptor fieldDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(fieldDescriptor);
        String tokenType = null;
        String accessToken = null;
        String idToken = null;
        String refreshToken = null;
        String scope = null;
        // Bit n is set when element n is decoded; all six present gives 63. The mask goes to
        // LoginResponse with the values.
        int seen = 0;
        running = true;
        // Fields never read stay null, or 0 for expiresIn.
        expiresIn = 0;
        while (running) {
            int index = structureDecoder.decodeElementIndex(fieldDescriptor);
            switch (index) {
                // -1 means the decoder has no more elements.
                case -1:
                    running = false;
                    break;
                case 0:
                    accessToken = structureDecoder.decodeStringElement(fieldDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    refreshToken = structureDecoder.decodeStringElement(fieldDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    scope = structureDecoder.decodeStringElement(fieldDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    idToken = structureDecoder.decodeStringElement(fieldDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    tokenType = structureDecoder.decodeStringElement(fieldDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    expiresIn = structureDecoder.decodeIntElement(fieldDescriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0–5 goes to UnknownFields.fail.
                    UnknownFields.fail(index);
                    return null;
            }
        }
        structureDecoder.endStructure(fieldDescriptor);
        return new LoginResponse(seen, expiresIn, accessToken, refreshToken, scope, idToken, tokenType);
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        LoginResponse response = (LoginResponse) obj;
        response.getClass();
        FieldDescriptor fieldDescriptor = descriptor;
        ValueEncoder structureEncoder = encoder.beginStructure(fieldDescriptor);
        // All six fields are always written, including null ones.
        structureEncoder.encodeStringElement(fieldDescriptor, 0, response.accessToken);
        structureEncoder.encodeStringElement(fieldDescriptor, 1, response.refreshToken);
        structureEncoder.encodeStringElement(fieldDescriptor, 2, response.scope);
        structureEncoder.encodeStringElement(fieldDescriptor, 3, response.idToken);
        structureEncoder.encodeStringElement(fieldDescriptor, 4, response.tokenType);
        // This call takes the index first and the descriptor last, unlike the string calls.
        structureEncoder.encodeIntElement(5, response.expiresIn, fieldDescriptor);
        structureEncoder.endStructure(fieldDescriptor);
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        FieldSerializer[] serializers = new FieldSerializer[6];
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = IntFieldSerializer.INSTANCE;
        return serializers;
    }
}
