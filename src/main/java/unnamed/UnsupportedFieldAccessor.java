/*
 * Wraps a single Serializer and reports it as its only child, with an empty dependency array.
 * getValue, setValue and getDescriptor each throw IllegalStateException, so only getChildren and
 * getDependencies return normally.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnsupportedFieldAccessor implements SerializerContract {
    public final Serializer target;

    @Override
    public Object getValue(Decoder thisRef) {
        throw new IllegalStateException("unsupported");
    }

    public UnsupportedFieldAccessor(Serializer target) {
        super();
        this.target = target;
    }

    @Override
    public Serializer[] getChildren() {
        // Builds a new one-element array on each call, so a caller may change it without affecting
        // later calls.
        return new Serializer[]{target};
    }

    @Override
    public Serializer[] getDependencies() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public MetadataReader getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public void setValue(Encoder encoder,Object value) {
        throw new IllegalStateException("unsupported");
    }
}
