package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** Builder actions for the app's Json formats; id 2 is the network format. */
public final class ConstantFactory implements Function1<JsonBuilder, Unit> {
    public final int id;

    public ConstantFactory(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        switch (this.id) {
            case 2:
                // Server answers may carry fields the app does not model.
                builder.setIgnoreUnknownKeys(true);
                builder.setCoerceInputValues(true);
                builder.setExplicitNulls(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException(String.valueOf(this.id));
        }
    }
}
