package unnamed;

/**
 * A header as held in an HPACK table.
 */
public final class HpackEntry extends HeaderField {
    public HpackEntry(ByteSequence name, ByteSequence value) {
        super(name, value);
    }

    public HpackEntry(String name, String value) {
        super(name, value);
    }
}
