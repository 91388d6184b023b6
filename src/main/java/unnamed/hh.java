package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;

/** Reads a list of elements with the element serializer (kotlinx's list serializer). */
public final class hh {

    public final int kind;

    public final KSerializer list;

    public hh(a91 elementSerializer, int kind) {
        this.kind = kind;
        this.list = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    /** Reads the list from decoder. */
    public Object j(Decoder decoder) {
        return list.deserialize(decoder);
    }
}
