package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Small functions over list items, by kind: 3 gives a photo's picture (a Label's path), 4 tells
 * whether a value is a non-blank string.
 */
public final class TransformFunction implements Function1<Object, Object> {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
                return value instanceof Label ? ((Label) value).path : null;
            default:
                return value instanceof String && !StringsKt.isBlank((String) value);
        }
    }
}
