/*
 * Serializes a Map as a flat run of alternating key and value elements, using keySerializer for
 * keys and valueSerializer for values. serialize writes the pairs directly. Decoding goes through
 * the overrides of v0: f makes an empty LinkedHashMap, k adds one key and its value to it, and m
 * returns it.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;

public final class MapSerializer extends v0 {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;
    public final LinkedHashMapClassDesc descriptor;

    public MapSerializer(KSerializer serializer, KSerializer serializer2) {
        super();
        // Both serializers are null-checked through getClass() before they are stored.
        serializer.getClass();
        serializer2.getClass();
        this.keySerializer = serializer;
        this.valueSerializer = serializer2;
        // The descriptor pairs the key and value descriptors and is shared by every encode and
        // decode call on this instance.
        this.descriptor = new LinkedHashMapClassDesc(serializer.getDescriptor(), serializer2.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        i(obj);
        LinkedHashMapClassDesc descriptor = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Iterator h = h(obj);
        int i = 0;
        while (h.hasNext()) {
            Map.Entry entry = (Map.Entry) h.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entry n uses element index 2n for the key and 2n + 1 for the value, so {a=1, b=2} is
            // written as a, 1, b, 2 at indices 0 to 3.
            composite.encodeSerializableElement(descriptor, i, (KSerializer) this.keySerializer, key);
            composite.encodeSerializableElement(descriptor, i + 1, (KSerializer) this.valueSerializer, value);
            i += 2;
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final Object f() {
        // A LinkedHashMap keeps decoded entries in the order they appear in the input.
        return new LinkedHashMap();
    }

    @Override
    public final int g(Object obj) {
        LinkedHashMap map = (LinkedHashMap) obj;
        map.getClass();
        // Two elements per entry, matching the indices used in serialize: 3 entries give 6.
        return map.size() * 2;
    }

    @Override
    public final Iterator h(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final int i(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.size();
    }

    @Override
    public final void k(CompositeDecoder decoder, int i, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        Object u = decoder.decodeSerializableElement(this.descriptor, i, (KSerializer) this.keySerializer, null);
        LinkedHashMapClassDesc descriptor = this.descriptor;
        // The element after a key must be that key's value: a key read at index 4 must be followed
        // by index 5, or decoding fails through ExceptionThrower with a message that names both
        // indices.
        int i2 = decoder.decodeElementIndex(descriptor);
        if (i2 == i + 1) {
            // For a repeated key whose value descriptor is not primitive, the value is decoded with
            // MapsKt.getValue(map, u) as the previous value. Otherwise it is decoded fresh, and put
            // replaces any old value.
            map.put(u, (!map.containsKey(u) || (this.valueSerializer.getDescriptor().getKind() instanceof PrimitiveKind)) ? decoder.decodeSerializableElement(descriptor, i2, (KSerializer) this.valueSerializer, null) : decoder.decodeSerializableElement(descriptor, i2, (KSerializer) this.valueSerializer, MapsKt.getValue(map, u)));
            return;
        }
        ExceptionThrower.throwIllegalArgumentFor(qn2.f(i, i2, "Value must follow key in a map, index for key: ", ", returned index for value: "));
    }

    @Override
    public final Object l(Object obj) {
        throw null;
    }

    @Override
    public final Object m(Object obj) {
        // The map filled during decoding is returned as the result without copying.
        LinkedHashMap map = (LinkedHashMap) obj;
        map.getClass();
        return map;
    }
}
