package unnamed;

/**
 * The HPACK Huffman decoding tree: each inner node has 256 children indexed by the next 8 bits;
 * a leaf holds the symbol and how many of those bits its code uses.
 */
public final class Huffman {
    public static final ProtocolHandler ROOT = new ProtocolHandler();

    static {
        int[] codes = HuffmanTable.CODES;
        int[] lengths = HuffmanTable.CODE_LENGTHS;
        for (int symbol = 0; symbol < lengths.length; symbol++) {
            addCode(symbol, codes[symbol], lengths[symbol]);
        }
    }

    private static void addCode(int symbol, int code, int codeBitCount) {
        ProtocolHandler terminal = new ProtocolHandler(symbol, codeBitCount);
        int accumulatorBitCount = codeBitCount;
        ProtocolHandler node = ROOT;
        while (accumulatorBitCount > 8) {
            accumulatorBitCount -= 8;
            int childIndex = (code >>> accumulatorBitCount) & 0xff;
            ProtocolHandler[] children = (ProtocolHandler[]) node.children;
            ProtocolHandler child = children[childIndex];
            if (child == null) {
                child = new ProtocolHandler();
                children[childIndex] = child;
            }
            node = child;
        }
        int shift = 8 - accumulatorBitCount;
        int start = (code << shift) & 0xff;
        int end = 1 << shift;
        ProtocolHandler[] children = (ProtocolHandler[]) node.children;
        for (int i = start; i < start + end; i++) {
            children[i] = terminal;
        }
    }

    private Huffman() {
    }
}
