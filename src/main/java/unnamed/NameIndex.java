package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor of a generated serializer: the serial name and its elements by index, each
 * added with addElement(name, optional) in declaration order.
 */
public class NameIndex extends PluginGeneratedSerialDescriptor implements ok2 {
    public NameIndex(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** Adds the next element (same as addElement). */
    public final void add(String name, boolean optional) {
        addElement(name, optional);
    }
}
