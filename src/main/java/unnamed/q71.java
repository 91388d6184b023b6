package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class q71 implements a91 {
    public static final q71 a = new q71();
    public static final p71 b = p71.b;

    @Override
    public final Object a(j50 decoder) {
        wr1.c(decoder);
        a81 elementSerializer = a81.a;
        // Decodes the whole list with element serializer a81.a, then wraps it in o71.
        List list = (List) new hh(elementSerializer, 0).j(decoder);
        return new o71(list);
    }

    @Override
    public final ok2 d() {
        return b;
    }

    @Override
    public final void e(eq2 encoder, Object value) {
        Collection collection = (o71) value;
        wr1.d(encoder);
        a91 elementSerializer = a81.a;
        eh listDescriptor = new eh(Objects.requireNonNull(elementSerializer.d()), 1);
        int size = collection.size();
        eq2 composite = encoder.a(listDescriptor);
        Iterator iterator = collection.iterator();
        // Writes exactly size elements. If the collection shrinks while encoding, iterator.next()
        // throws.
        for (int i = 0; i < size; i++) {
            composite.q(listDescriptor, i, elementSerializer, iterator.next());
        }
        // The composite is closed only after every element is written.
        composite.v(listDescriptor);
    }
}
