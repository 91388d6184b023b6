package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A generated serializer's contract (kotlinx.serialization's GeneratedSerializer): reading and
 * writing a value, its descriptor, the serializers of its elements (children) and of its type
 * parameters (dependencies).
 */
public interface SerializerContract {
    Object getValue(Decoder decoder);

    void setValue(Encoder encoder, Object value);

    MetadataReader getDescriptor();

    Serializer[] getChildren();

    Serializer[] getDependencies();
}
