/*
 * Encodes header lists into HPACK header blocks written to out, and keeps a dynamic table of
 * previously sent fields. For each header, encodeHeaders chooses one of three forms: a full index
 * into the static or dynamic table, a literal value with an indexed name, or a fully literal name
 * and value. Fields sent in an indexable form are added through insert, which calls evict to stay
 * within maxDynamicTableSize. encodeInteger and encodeStringLiteral write the prefixed integers
 * and the Huffman or raw strings that every form is built from.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderTableEncoder {
    public final ByteQueue out;
    public boolean sizeUpdatePending;
    /**
     * The smallest size seen while an update is pending. encodeHeaders emits it before the current
     * max when it is lower, then resets it.
     */
    public int sizeUpdateMin = Integer.MAX_VALUE;
    public int maxDynamicTableSize = 4096;
    /**
     * Entries fill from the end toward the start: the newest sits at headIndex + 1 and the oldest
     * at table.length - 1, so slot j has dynamic index j - headIndex.
     */
    public HeaderField[] table = new HeaderField[8];
    public int headIndex = this.table.length - 1;
    public int entryCount = 0;
    /**
     * The sum of entry.size over the live entries, kept at or below maxDynamicTableSize by insert.
     */
    public int dynamicTableSize = 0;

    public HeaderTableEncoder(ByteQueue out) {
        this.out = out;
    }

    /**
     * An entry larger than the whole table clears the table and is not stored. Otherwise the
     * oldest entries are evicted to make room. When every slot is taken the array doubles and the
     * old entries are copied into its upper half: a full table of 8 becomes 16 slots, with entries
     * at 8 to 15 and the new entry written at 7.
     */
    public final void insert(HeaderField entry) {
        int dataSize = entry.size;
        if (dataSize > this.maxDynamicTableSize) {
            Arrays.fill(this.table, null);
            this.headIndex = this.table.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        int bytesToRecover = this.dynamicTableSize + dataSize - this.maxDynamicTableSize;
        evict(bytesToRecover);
        int i = this.entryCount + 1;
        int index = this.headIndex;
        if (i > this.table.length) {
            HeaderField[] doubled = new HeaderField[this.table.length * 2];
            System.arraycopy(this.table, 0, doubled, this.table.length, this.table.length);
            index = this.table.length - 1;
            this.headIndex = index;
            this.table = doubled;
        }
        this.table[index] = entry;
        this.headIndex--;
        this.entryCount++;
        this.dynamicTableSize += dataSize;
    }

    /**
     * Drops entries from the oldest toward the newest until their sizes cover bytesToRecover. It
     * then shifts the survivors right by the number dropped and nulls the freed slots, and raises
     * headIndex by the same amount, so each survivor keeps its j - headIndex index. A zero or
     * negative amount does nothing.
     */
    public final void evict(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int entriesToEvict = 0;
            int remaining = bytesToRecover;
            for (int i = this.table.length - 1; i >= this.headIndex && remaining > 0; i--) {
                HeaderField field = this.table[i];
                if (field == null) {
                    throw new NullPointerException();
                }
                remaining -= field.size;
                this.dynamicTableSize -= this.table[i].size;
                this.entryCount--;
                entriesToEvict++;
            }
            System.arraycopy(this.table, this.headIndex + 1, this.table, this.headIndex + 1 + entriesToEvict, this.entryCount);
            Arrays.fill(this.table, this.headIndex + 1, this.headIndex + 1 + entriesToEvict, null);
            this.headIndex = this.headIndex + entriesToEvict;
        }
    }

    /**
     * prefixMask is the all-ones value of the prefix, and bits is ORed into the first byte. Values
     * below the mask fit in that byte. Larger values write the mask, then the remainder in 7-bit
     * groups, low group first, with 128 set on every group but the last. For 1337 with mask 31 the
     * output is 31, then 154 (26 | 128), then 10.
     */
    public final void encodeInteger(int value, int prefixMask, int bits) {
        ByteQueue out = this.out;
        if (value < prefixMask) {
            out.writeByte(value | bits);
            return;
        }
        out.writeByte(prefixMask | bits);
        int value2 = value - prefixMask;
        while (value2 >= 128) {
            out.writeByte((value2 & 127) | 128);
            value2 >>>= 7;
        }
        out.writeByte(value2);
    }

    /**
     * Sums the Huffman code lengths first and uses Huffman only when it saves bytes. Codes
     * totalling 60 bits for 10 input bytes need 8 bytes and win, while 80 bits would need 10, so
     * the raw bytes are written instead. The length prefix carries 128 for Huffman and 0 for raw.
     */
    public final void encodeStringLiteral(ByteSequence string) {
        string.getClass();
        long huffmanLength = 0;
        int[] codes = HuffmanTable.CODES;
        long bitLength = 0;
        for (int i = 0; i < string.size(); i++) {
            bitLength += (long) HuffmanTable.CODE_LENGTHS[string.byteAt(i) & 255];
        }
        if (((int) ((bitLength + 7) >> 3)) >= string.size()) {
            encodeInteger(string.size(), 127, 0);
            this.out.write(string);
            return;
        }
        ByteQueue huffmanBytes = new ByteQueue();
        int index = 0;
        int bitCount = 0;
        while (true) {
            if (index >= string.size()) {
                break;
            }
            int symbol = string.byteAt(index) & 255;
            // Codes are shifted into a long accumulator, and whenever 8 or more bits are pending,
            // the completed byte sits in the low eight bits of huffmanLength >> bitCount.
            huffmanLength = (huffmanLength << HuffmanTable.CODE_LENGTHS[symbol]) | HuffmanTable.CODES[symbol];
            bitCount += HuffmanTable.CODE_LENGTHS[symbol];
            while (bitCount >= 8) {
                bitCount -= 8;
                huffmanBytes.writeByte((int) (huffmanLength >> bitCount));
            }
            index++;
        }
        // Pads the last partial byte with one bits: with 3 bits pending, the bits move up by 5 and
        // 31 fills the low 5 bits.
        if (bitCount > 0) {
            huffmanBytes.writeByte((int) ((huffmanLength << (8 - bitCount)) | (255L >>> bitCount)));
        }
        ByteSequence encoded = huffmanBytes.readByteString(huffmanBytes.size);
        encodeInteger(encoded.size(), 127, 128);
        this.out.write(encoded);
    }

    /**
     * A pending size change is announced before any header. The smallest size since the last block
     * goes first if it is below the current max, then the max itself.
     */
    public final void encodeHeaders(ArrayList headerBlock) {
        if (this.sizeUpdatePending) {
            if (this.sizeUpdateMin < this.maxDynamicTableSize) {
                encodeInteger(this.sizeUpdateMin, 31, 32);
            }
            this.sizeUpdatePending = false;
            this.sizeUpdateMin = Integer.MAX_VALUE;
            encodeInteger(this.maxDynamicTableSize, 31, 32);
        }
        int size = headerBlock.size();
        int i = 0;
        while (i < size) {
            HeaderField header = (HeaderField) headerBlock.get(i);
            ByteSequence rLowerName = header.name.toAsciiLowercase();
            ByteSequence rValue = header.value;
            Integer num = (Integer) HpackStaticTable.NAME_TO_INDEX.get(rLowerName);
            int index = -1;
            int headerNameIndex = -1;
            // headerNameIndex is the one-based static index of the lowercased name. Values are
            // compared only for names at one-based indexes 2 to 7, checking that entry and the
            // next one.
            if (num != null) {
                int staticIndex = num;
                int nextIndex = staticIndex + 1;
                headerNameIndex = nextIndex;
                if (2 <= nextIndex && nextIndex < 8) {
                    if (Intrinsics.areEqual(HpackStaticTable.STATIC_TABLE[staticIndex].value, rValue)) {
                        index = nextIndex;
                    } else if (Intrinsics.areEqual(HpackStaticTable.STATIC_TABLE[nextIndex].value, rValue)) {
                        index = staticIndex + 2;
                    }
                }
            }
            // Without a static full match, the dynamic table is scanned from newest to oldest. A
            // full match gives the dynamic index plus the static table length. The first name-only
            // match is kept unless the static table already supplied the name.
            if (index == -1) {
                for (int j = this.headIndex + 1; j < this.table.length; j++) {
                    HeaderField entry = this.table[j];
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    if (Intrinsics.areEqual(entry.name, rLowerName)) {
                        if (Intrinsics.areEqual(this.table[j].value, rValue)) {
                            index = j - this.headIndex;
                            index += HpackStaticTable.STATIC_TABLE.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = (j - this.headIndex) + HpackStaticTable.STATIC_TABLE.length;
                        }
                    }
                }
            }
            // A full match is written as an index with a 7-bit prefix and the 128 flag. An unknown
            // name is written as byte 64, then the literal name and value, and the header is then
            // added to the dynamic table.
            if (index != -1) {
                encodeInteger(index, 127, 128);
            } else if (headerNameIndex == -1) {
                this.out.writeByte(64);
                encodeStringLiteral(rLowerName);
                encodeStringLiteral(rValue);
                insert(header);
            } else {
                // For a known name, names starting with PREFIX are sent with a 4-bit prefix and
                // are not added to the table, unless the name equals INDEXED_NAME. Every other
                // name uses the 6-bit form with the 64 flag and is inserted.
                ByteSequence prefix = HeaderField.PREFIX;
                if (!rLowerName.rangeEquals(0, prefix, prefix.size()) || Intrinsics.areEqual(HeaderField.INDEXED_NAME, rLowerName)) {
                    encodeInteger(headerNameIndex, 63, 64);
                    encodeStringLiteral(rValue);
                    insert(header);
                } else {
                    encodeInteger(headerNameIndex, 15, 0);
                    encodeStringLiteral(rValue);
                }
            }
            i++;
        }
    }
}
