package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * Lambdas without arguments, told apart by kind: 4 to 7 build the serializer of a list of JSON
 * items (DevicePhotoResponse.content; DeviceResponse's firmware lists), 8 and 24 that of a list
 * of strings (protocolTypes, channelType), 25 that of a string map (variableParam), 9 is a
 * confirm-dialog action that does nothing.
 */
public final class PopupFactory implements Function0 {
    public final int kind;

    public PopupFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return new PopupMenuState();
            case 4:
            case 5:
            case 6:
            case 7:
                return new ArrayListSerializer(JsonElement.Companion.serializer());
            case 8:
            case 24:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                return Unit.INSTANCE;
            case 25:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("No producer of kind " + kind);
        }
    }

    public final Object create() {
        return invoke();
    }
}
