package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parts of a class descriptor (kotlinx.serialization's SerialDescriptorImpl): name, kind,
 * element count, and per element its name, annotations, descriptor and optional flag.
 */
public final class ClassDescriptor {
    public final String name;
    public final ViewBindings type;
    public final int flags;
    public final String[] strings;
    public final List[] nestedArgs;
    public final MetadataReader[] parents;
    public final boolean[] localFlags;
    public final Map nameIndex;

    public ClassDescriptor(String name, ViewBindings type, String[] strings, List[] nestedArgs,
            MetadataReader[] parents, boolean[] localFlags) {
        this.name = name;
        this.type = type;
        this.flags = strings.length;
        this.strings = strings;
        this.nestedArgs = nestedArgs;
        this.parents = parents;
        this.localFlags = localFlags;
        this.nameIndex = new HashMap();
        for (int i = 0; i < strings.length; i++) {
            nameIndex.put(strings[i], i);
        }
    }

    /** The index of the element of that name, or -3 (UNKNOWN_NAME) for none. */
    public final int indexOfName(String elementName) {
        Integer index = (Integer) nameIndex.get(elementName);
        return index != null ? index : -3;
    }
}
