/*
 * Serializer that reads and writes o71 as a plain list whose elements all go through a81.a.
 * deserialize decodes a List through hh and wraps it in o71. serialize walks the collection and
 * writes each element at its index inside one collection structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class q71 implements a91 {
    public static final q71 a = new q71();
    public static final p71 b = p71.b;

    @Override
    public final Object deserialize(Decoder decoder) {
        wr1.c(decoder);
        a81 elementSerializer = a81.a;
        List list = (List) new hh(elementSerializer, 0).j(decoder);
        return new o71(list);
    }

    @Override
    public final ok2 getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Collection collection = (o71) value;
        wr1.d(encoder);
        a91 elementSerializer = a81.a;
        eh listDescriptor = new eh(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
        // The loop calls next size times on one iterator, so the collection must yield exactly
        // size elements; beginCollection is given that same count.
        int size = collection.size();
        CompositeEncoder composite = encoder.beginCollection(listDescriptor, size);
        Iterator iterator = collection.iterator();
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(listDescriptor, i, elementSerializer, iterator.next());
        }
        composite.endStructure(listDescriptor);
    }
}
