package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A serializer (kotlinx.serialization's KSerializer): its descriptor, serialize and deserialize.
 */
public interface a91 extends KSerializer<Object> {
}
