package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementKt;

/** Formats one item for joinToString; kind 16 writes a JSON object entry as "key":value. */
public final class EntryFormatter implements Function1 {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            default: {
                Map.Entry entry = (Map.Entry) item;
                // The key is quoted and escaped as a JSON string.
                return JsonElementKt.JsonPrimitive((String) entry.getKey()).toString() + ':' + entry.getValue();
            }
        }
    }
}
