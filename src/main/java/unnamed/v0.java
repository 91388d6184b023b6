package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Serializer of a collection or map (kotlinx.serialization's AbstractCollectionSerializer): f makes
 * an empty builder, g is the builder's size in elements, h iterates a collection, i is its size,
 * k reads the element at an index into the builder, l makes a builder from a collection and m
 * turns the builder into the result.
 */
public abstract class v0 implements KSerializer {
    public abstract Object f();

    public abstract int g(Object builder);

    public abstract Iterator h(Object collection);

    public abstract int i(Object collection);

    public abstract void k(CompositeDecoder decoder, int index, Object builder);

    public abstract Object l(Object collection);

    public abstract Object m(Object builder);

    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = f();
        int startIndex = g(builder);
        CompositeDecoder composite = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = composite.decodeElementIndex(getDescriptor());
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            k(composite, startIndex + index, builder);
        }
        composite.endStructure(getDescriptor());
        return m(builder);
    }
}
