package unnamed;

/**
 * One HTTP/2 header: name, value and its HPACK table size (32 + name and value lengths).
 */
public class HeaderField {
    /** Pseudo-header names start with this. */
    public static final ByteSequence PREFIX = ByteSequence.encodeUtf8(":");
    /** The one pseudo-header that is added to the dynamic table. */
    public static final ByteSequence INDEXED_NAME = ByteSequence.encodeUtf8(":authority");

    public final ByteSequence name;
    public final ByteSequence value;
    public final int size;

    public HeaderField(ByteSequence name, ByteSequence value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }

    public HeaderField(String name, String value) {
        this(ByteSequence.encodeUtf8(name), ByteSequence.encodeUtf8(value));
    }

    @Override
    public String toString() {
        return this.name.utf8() + ": " + this.value.utf8();
    }
}
