package unnamed;

/**
 * A node of the HPACK Huffman decoding tree: an inner node has 256 children indexed by the next
 * eight bits; a leaf (children null) holds a symbol and the number of bits its code uses.
 */
public final class ProtocolHandler {
    public final Object children;
    public final int symbol;
    public final int bits;

    /** An inner node. */
    public ProtocolHandler() {
        this.children = new ProtocolHandler[256];
        this.symbol = 0;
        this.bits = 0;
    }

    /** A leaf for symbol, whose code ends bits bits into the last byte. */
    public ProtocolHandler(int symbol, int bits) {
        this.children = null;
        this.symbol = symbol;
        int rest = bits & 7;
        this.bits = rest == 0 ? 8 : rest;
    }
}
