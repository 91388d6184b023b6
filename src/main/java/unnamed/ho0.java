package unnamed;

import java.util.Collections;

import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * One-argument lambdas of several callers, told apart by kind:
 * 15 adds the elements of the JsonElement descriptor (primitive, null, object, array);
 * 17 trims a line of a PEM body; 18 keeps the lines that are not blank;
 * 28 steps from a navigation destination to its parent graph (null at the root).
 */
public final class ho0 implements Function1 {
    public final int kind;

    public ho0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 15: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
                builder.element("JsonPrimitive", JsonPrimitive.Companion.serializer().getDescriptor(), Collections.emptyList(), false);
                builder.element("JsonNull", JsonNull.INSTANCE.serializer().getDescriptor(), Collections.emptyList(), false);
                builder.element("JsonObject", JsonObject.Companion.serializer().getDescriptor(), Collections.emptyList(), false);
                builder.element("JsonArray", JsonArray.Companion.serializer().getDescriptor(), Collections.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 17:
                return StringsKt.trim((CharSequence) value).toString();
            case 18:
                return !StringsKt.isBlank((CharSequence) value);
            case 28:
                return ((NavDestination) value).getParent();
            default:
                throw new UnsupportedOperationException("ho0 kind " + kind);
        }
    }
}
