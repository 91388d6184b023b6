package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor of a class serializer: its serial name and its elements, added in order with
 * addElement (kotlinx.serialization's PluginGeneratedSerialDescriptor).
 */
public class i42 extends PluginGeneratedSerialDescriptor {
    public i42(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** Adds the element name (optional when it may be missing), as addElement does. */
    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
