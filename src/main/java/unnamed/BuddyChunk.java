/*
 * Tracks a chunk as a buddy tree of 32768-byte units stored in a byte array from index 1, where
 * node i has children 2i and 2i+1. tryAllocate first drains queued frees, then findFreeSegment
 * searches depth-first for a free node of exactly the requested size and returns its byte offset.
 * free only queues a packed entry and leaves the tree alone, while freeSegment clears tree
 * markers. availableBytes counts queued entries as already free.
 */
package unnamed;

/**
 * Buddy allocator over a chunk made of 32768-byte units.
 * When an allocation is asked, a balanced binary tree is walked to find a sequence of free units to satisfy the capacity.
 * Freed segments are queued on a free list.
 * Each tree byte holds the level in its low six bits, 0x80 for a taken node
 * and 0x40 for a node with a taken descendant.
 */
public final class BuddyChunk extends BuddyBase {

    /**
     * Evaluates to 16, so a queued free entry keeps the unit index in the low 16 bits and the
     * level above them.
     */
    public static final int ORDER_BITS =
            Integer.SIZE - Integer.numberOfLeadingZeros(65535);

    public final int unitCount;

    public final FreeList freeList;

    public final byte[] tree;

    public BuddyChunk(final ByteBufBase3 chunkBuf, final ChunkParent parent) {
        super(chunkBuf, parent);
        unitCount = chunkBuf.capacity() / 32768;
        // The root level is the number of trailing zeros, so 64 units give level 6. The layout is
        // a full tree only when unitCount is a power of two.
        int nbAllocationLevels = Integer.numberOfTrailingZeros(unitCount);
        freeList = new FreeList(unitCount);
        tree = new byte[unitCount << 1];
        int levelCapacity = 1;
        int levelCount = 0;
        int treePtr = 1;
        // Fills the levels breadth-first, doubling the nodes per level. Leaves stay 0, which means
        // level 0 with no markers. For 4 units: tree[1]=2, tree[2..3]=1, tree[4..7]=0.
        while (nbAllocationLevels > 0) {
            tree[treePtr++] = (byte) nbAllocationLevels;
            if (++levelCount == levelCapacity) {
                levelCapacity <<= 1;
                levelCount = 0;
                nbAllocationLevels--;
            }
        }
    }

    @Override
    public final boolean hasPendingFrees() {
        return freeList.consumerIndex < freeList.producerIndex;
    }

    @Override
    public final void drainPendingFrees() {
        freeList.drain(unitCount, this);
    }

    @Override
    public final boolean tryAllocate(final ChunkReceiver receiver, final int sizeClass, final int size, final int nextIndex) {
        final int startUnit;
        if (freeList.consumerIndex < freeList.producerIndex) {
            freeList.drain(unitCount, this);
        }
        // The result is a byte offset, not a unit number. -1 means no free node of exactly this
        // size exists.
        if ((startUnit = findFreeSegment(1, size, 0)) == -1) {
            return false;
        }
        // If init throws, the segment goes back to the tree and onRelease runs before the rethrow.
        // usedBytes grows only on success.
        BuddyBase.REF_COUNTER.retain(this);
        try {
            receiver.init(buffer, this, startUnit, sizeClass, size, nextIndex);
            usedBytes += size;
            return true;
        } catch (final Throwable t) {
            freeSegment(1, size, startUnit, 0);
            onRelease();
            throw t;
        }
    }

    @Override
    public final void free(final int startUnit, final int size) {
        // Example: 65536 bytes at offset 131072 give 1 << 16 | 4 = 65540.
        final int listIndex =
                Integer.numberOfTrailingZeros(size / 32768) << ORDER_BITS
                        | startUnit / 32768;
        freeList.offer(listIndex);
        onRelease();
    }

    @Override
    public final int availableBytes() {
        int pending = 0;
        if (freeList.consumerIndex < freeList.producerIndex) {
            final FreeList list = this.freeList;
            final int limit = this.unitCount;
            ArgChecks.requireNonNegative(limit, "limit");
            if (limit != 0) {
                final int mask = list.mask;
                final long start = list.consumerIndex;
                int bytes = 0;
                for (int i = 0; i < limit; i++) {
                    final int entry = list.get((int) (i + start & mask));
                    if (list.emptyValue == entry) {
                        break;
                    }
                    // Entry 65540 adds 32768 << 1 = 65536 bytes. The scan reads at most unitCount
                    // entries from the consumer position and stops at the first empty slot.
                    bytes += 32768 << (entry >> ORDER_BITS);
                }
                pending = bytes;
            }
        }
        return super.availableBytes() + pending;
    }

    public final int findFreeSegment(final int treeIndex, final int size, final int acc) {
        if (treeIndex >= tree.length) {
            return -1;
        }
        final int levelTag = tree[treeIndex];
        final int levelSize = 32768 << (levelTag & 0x3f);
        if (levelSize < size || (levelTag & 0x80) == 0x80) {
            return -1;
        }
        // Example with 4 units and unit 0 taken: a 65536-byte request passes over node 2 because
        // it is marked 0x40, fails in its children, then takes node 3 and returns 65536.
        if (levelSize == size && (levelTag & 0x40) == 0) {
            tree[treeIndex] |= 0x80;
            return acc;
        }
        final int left = treeIndex << 1;
        final int found = findFreeSegment(left, size, acc);
        if (found != -1) {
            // Ancestors of a taken node get 0x40, so no exact-size request can take them whole.
            tree[treeIndex] |= 0x40;
            return found;
        }
        return findFreeSegment(left + 1, size, acc + (levelSize >> 1));
    }

    /**
     * Descends toward the node of this size at byte offset startUnit, picking a side by comparing
     * against the midpoint. Returns true while the visited node still has anything allocated below
     * it.
     */
    public final boolean freeSegment(final int treeIndex, final int size, final int startUnit, final int acc) {
        if (this.tree.length <= treeIndex) {
            return false;
        }
        final byte value = this.tree[treeIndex];
        final int levelSize = 32768 << (value & 0x3f);
        if (levelSize == size) {
            if (acc != startUnit) { // something went wrong
                throw new IllegalStateException(
                        "The intended segment was not found at index " + treeIndex + ", for size " + size +
                                " and offset " + startUnit);
            }
            // removes the markers, keeping the level
            this.tree[treeIndex] = (byte) (value & 0x3f);
            return false;
        }
        final int anchor = (levelSize >> 1) + acc;
        final boolean stillUsed;
        final int sibling;
        if (startUnit < anchor) {
            final int left = treeIndex << 1;
            stillUsed = freeSegment(left, size, startUnit, acc);
            sibling = left + 1;
        } else {
            sibling = treeIndex << 1;
            stillUsed = freeSegment(sibling + 1, size, startUnit, anchor);
        }
        // The parent is cleared only when the freed child and its sibling both carry no marker.
        // Otherwise true is returned, and every ancestor keeps its 0x40.
        if (!stillUsed) {
            final byte siblingValue = tree[sibling];
            if ((siblingValue & 0x3f) == siblingValue) {
                // the sibling carries no marker either: the parent is free again
                tree[treeIndex] &= 0x3f;
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        final int capacity = buffer.capacity();
        return "BuddyChunk[" +
                "capacity: " + capacity +
                ", remaining: " + (capacity - usedBytes) +
                ", free list: " + freeList.size() +
                ']';
    }
}
