/*
 * Contract for reading a value from j50, writing it to eq2, and describing its shape.
 */
package unnamed;

public interface Serializer {
    Object deserialize(j50 decoder);

    MetadataReader getDescriptor();

    void serialize(eq2 encoder, Object value);
}
