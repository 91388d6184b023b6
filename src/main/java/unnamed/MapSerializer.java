package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entries are written as one flat sequence: each key at an even index and its value at the next
 * odd index.
 */
public final class MapSerializer extends v0 {
    public final Serializer keySerializer;
    public final Serializer valueSerializer;
    public final za1 descriptor;

    public MapSerializer(Serializer serializer, Serializer serializer2) {
        super();
        serializer.getClass();
        serializer2.getClass();
        this.keySerializer = serializer;
        this.valueSerializer = serializer2;
        this.descriptor = new za1(serializer.getDescriptor(), serializer2.getDescriptor());
    }

    @Override
    public final MetadataReader getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(eq2 encoder, Object obj) {
        i(obj);
        za1 descriptor = this.descriptor;
        eq2 composite = encoder.a(descriptor);
        Iterator h = h(obj);
        // For example, two entries use indices 0 and 1, then 2 and 3.
        int i = 0;
        while (h.hasNext()) {
            Map.Entry entry = (Map.Entry) h.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            composite.q(descriptor, i, (Serializer) this.keySerializer, key);
            composite.q(descriptor, i + 1, (Serializer) this.valueSerializer, value);
            i += 2;
        }
        composite.v(descriptor);
    }

    @Override
    public final Object f() {
        // Decoding builds a LinkedHashMap, which keeps input order. m returns it unchanged.
        return new LinkedHashMap();
    }

    @Override
    public final int g(Object obj) {
        LinkedHashMap map = (LinkedHashMap) obj;
        map.getClass();
        // Two slots per entry, one for the key and one for the value. For example, 3 entries give
        // 6.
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
    public final void k(my decoder, int i, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        Object u = decoder.u(this.descriptor, i, (Serializer) this.keySerializer, null);
        za1 descriptor = this.descriptor;
        int i2 = decoder.i(descriptor);
        // The decoder must return the index right after the key. Otherwise decoding fails with
        // both indices in the message.
        if (i2 == i + 1) {
            // For a repeated key whose value descriptor is not s62, the value is decoded with
            // MapUtils.J(map, u) as the previous value. Otherwise it is decoded fresh, and put
            // replaces any old value.
            map.put(u, (!map.containsKey(u) || (this.valueSerializer.getDescriptor().c() instanceof s62)) ? decoder.u(descriptor, i2, (Serializer) this.valueSerializer, null) : decoder.u(descriptor, i2, (Serializer) this.valueSerializer, MapUtils.J(map, u)));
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
        LinkedHashMap map = (LinkedHashMap) obj;
        map.getClass();
        return map;
    }
}
