package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Element-name sets of descriptors (kotlinx.serialization's cachedSerialNames). */
public final class DescriptorSets {
    private DescriptorSets() {
    }

    /** The names of the descriptor's elements; a descriptor that keeps them gives its own set. */
    public static Set collectSet(MetadataReader descriptor) {
        if (descriptor instanceof NullableMarker) {
            return ((NullableMarker) descriptor).getDependencies();
        }
        int count = descriptor.getFlags();
        HashSet names = new HashSet(count);
        for (int i = 0; i < count; i++) {
            names.add(descriptor.getStringAt(i));
        }
        return names;
    }
}
