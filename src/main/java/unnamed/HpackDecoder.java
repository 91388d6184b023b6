/*
 * Decodes parts of an HPACK header block from a byte source: prefix integers, plain or
 * Huffman-coded string literals, and header names by index. Indices within the static table read
 * it directly. Larger indices address a dynamic table packed against the end of an array, with the
 * newest entry at head + 1 and the oldest at the last slot. insert adds entries, evicting the
 * oldest first to stay within maxDynamicTableSize, and doubles the array when it is full. head,
 * headerCount and dynamicTableSize always change together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackDecoder {
	public final StringSource source;
	/**
	 * Every inserted entry is appended here, including one too large for the table; evict never
	 * removes from this list.
	 */
	public final ArrayList entries;
	public int maxDynamicTableSize;
	public HpackEntry[] dynamicTable;
	public int head;
	public int dynamicTableSize;
	public int headerCount;

	public HpackDecoder(ByteSource input) {
		this.maxDynamicTableSize = 4096;
		this.entries = new ArrayList();
		this.source = new StringSource(input);
		this.dynamicTable = new HpackEntry[8];
		// Starts with 8 empty slots and head at the last index, so the first insert fills slot 7.
		this.head = 7;
	}

	public final int evict(int bytesToRecover) {
		int evicted = 0;
		if (bytesToRecover > 0) {
			// Walks from the oldest entry at the array end toward head until enough bytes are
			// freed. For example, freeing 50 bytes from oldest entries of 32 and 40 bytes drops
			// both (evicted = 2).
			for (int index = this.dynamicTable.length - 1; index >= this.head && bytesToRecover > 0; ++evicted) {
				HpackEntry entry = this.dynamicTable[index];
				entry.getClass();
				bytesToRecover -= entry.size;
				this.dynamicTableSize -= entry.size;
				--this.headerCount;
				--index;
			}

			HpackEntry[] table = this.dynamicTable;
			int start = this.head + 1;
			// Moves the remaining headerCount entries toward the end by evicted slots, so the live
			// entries still end at the last slot.
			System.arraycopy(table, start, table, start + evicted, this.headerCount);
			this.head += evicted;
		}

		return evicted;
	}

	/**
	 * index is zero-based. Values inside the static table return its names; past it, index minus
	 * the static length counts back from the newest dynamic entry at head + 1, so the first index
	 * past the static table gives the newest entry.
	 */
	public final ByteSequence getHeaderField(int index) {
		if (index >= 0) {
			HpackEntry[] staticTable = HpackStaticTable.STATIC_TABLE;
			if (index <= staticTable.length - 1) {
				return staticTable[index].name;
			}
		}

		int dynamicIndex = index - HpackStaticTable.STATIC_TABLE.length;
		dynamicIndex = this.head + 1 + dynamicIndex;
		if (dynamicIndex >= 0) {
			HpackEntry[] table = this.dynamicTable;
			if (dynamicIndex < table.length) {
				HpackEntry entry = table[dynamicIndex];
				return entry.name;
			}
		}

		// Negative indices and indices beyond both tables end here, reporting index + 1.
		ExceptionThrower.throwIoExceptionInt(index + 1, "Header index too large ");
		return null;
	}

	public final void insert(HpackEntry entry) {
		this.entries.add(entry);
		int size = entry.size;
		int maxSize = this.maxDynamicTableSize;
		// An entry larger than the whole limit empties the dynamic table instead of being stored.
		if (size > maxSize) {
			HpackEntry[] table = this.dynamicTable;
			Arrays.fill(table, 0, table.length, null);
			this.head = this.dynamicTable.length - 1;
			this.headerCount = 0;
			this.dynamicTableSize = 0;
		} else {
			// Evicts only the shortfall; a zero or negative shortfall evicts nothing. For example,
			// size 4000 with 200 already used and a limit of 4096 asks evict for 104.
			this.evict(this.dynamicTableSize + size - maxSize);
			++this.headerCount;
			HpackEntry[] table = this.dynamicTable;
			int length = table.length;
			// When full, the entries are copied into the back half of an array twice as large, and
			// head moves to the slot just before them.
			if (this.headerCount > length) {
				HpackEntry[] doubled = new HpackEntry[length * 2];
				System.arraycopy(table, 0, doubled, length, table.length);
				this.head = this.dynamicTable.length - 1;
				this.dynamicTable = doubled;
				table = doubled;
			}

			table[this.head--] = entry;
			this.dynamicTableSize += size;
		}

	}

	public final ByteSequence readByteString() {
		StringSource input = this.source;
		byte first = input.readByte();
		byte[] emptyBytes = HpackUtil.EMPTY_BYTES;
		int accumulator = 0;
		boolean huffman;
		if ((first & 128) == 128) {
			huffman = true;
		} else {
			huffman = false;
		}

		// first & 255 still includes the flag bit, but readInteger masks with 127, so the flag
		// never counts toward the length.
		long length = this.readInteger(first & 255, 127);
		if (huffman) {
			ByteQueue output = new ByteQueue();
			ProtocolHandler root = Huffman.ROOT;
			ProtocolHandler node = root;
			int bitCount = 0;

			for (long read = 0L; read < length; read += 1L) {
				byte next = input.readByte();
				emptyBytes = HpackUtil.EMPTY_BYTES;
				// accumulator keeps the undecoded bits at its low end, and bitCount says how many
				// are pending.
				accumulator = accumulator << 8 | next & 255;
				bitCount += 8;
				// walk the Huffman tree a byte at a time, emitting a symbol at each leaf
				while (bitCount >= 8) {
					ProtocolHandler[] children = (ProtocolHandler[]) node.children;
					// The 8 bits just below the pending count index the current node's 256-way
					// child table.
					node = children[accumulator >>> bitCount - 8 & 255];
					if (node.children == null) {
						output.writeByte(node.symbol);
						// A leaf can use fewer than 8 bits, so only its bit length is consumed and
						// the rest stay pending for the next lookup.
						bitCount -= node.bits;
						node = root;
						continue;
					}
					bitCount -= 8;
				}
			}

			// decode the remaining bits that still form whole symbols
			while (bitCount > 0) {
				ProtocolHandler[] children = (ProtocolHandler[]) node.children;
				// Left-aligns the leftover bits into a byte. The loop stops when they end inside a
				// node or the leaf needs more bits than remain, and those bits are dropped as
				// padding.
				ProtocolHandler leaf = children[accumulator << 8 - bitCount & 255];
				int leafBits = leaf.bits;
				if (leaf.children != null || leafBits > bitCount) {
					break;
				}

				output.writeByte(leaf.symbol);
				bitCount -= leafBits;
				node = root;
			}

			return output.readByteString(output.size);
		} else {
			// A plain string is read straight from the source at the decoded length.
			return input.readByteString(length);
		}
	}

	// reads an HPACK integer whose first byte keeps only the bits of prefixMask
	public final int readInteger(int firstByte, int prefixMask) {
		// A prefix below its all-ones value is the whole integer; for example, mask 127 and first
		// byte 0x0A give 10.
		if ((firstByte & prefixMask) < prefixMask) {
			return firstByte & prefixMask;
		} else {
			int shift = 0;
			while (true) {
				byte next = this.source.readByte();
				byte[] emptyBytes = HpackUtil.EMPTY_BYTES;
				// Continuation bytes add 7 bits each, least significant first, until a byte has a
				// clear top bit. For example, mask 31 followed by 0x9A and 0x0A gives 31 + 26 +
				// (10 << 7) = 1337.
				if ((next & 128) == 0) {
					return prefixMask + ((next & 255) << shift);
				}

				prefixMask += (next & 127) << shift;
				shift += 7;
			}
		}
	}
}
