package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * A serializer the serialization plugin generates for a class (kotlinx GeneratedSerializer).
 */
public interface StructSerializer<T> extends GeneratedSerializer<T> {
}
