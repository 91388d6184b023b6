package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A kotlinx.serialization serializer, as the app's generated serializers list their children.
 */
public interface ValueSerializer<T> extends KSerializer<T> {
}
