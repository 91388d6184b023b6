/*
 * Array-backed ring queue in which producers claim slots with a compare-and-swap on the producer
 * index, while consumers read and clear slots and advance the consumer index with lazy stores. A
 * slot's position is its index masked by mask, so the buffer is walked as a ring of mask + 1
 * slots. A null slot is either empty or already claimed by a producer that has not yet written to
 * it. That is why peek and poll spin when the indexes show an element is due.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicArrayQueue extends BoundedQueueBase {
    @Override
    public final int drain(ItemConsumer itemConsumer, int limit) {
        // A zero limit returns 0 at once; a negative limit falls through to the exception at the
        // end.
        if (limit >= 0) {
            int drained = 0;
            if (limit == 0) {
                return 0;
            }
            AtomicReferenceArray atomicReferenceArray = this.buffer;
            int mask = this.mask;
            long consumerIndex = this.consumerIndex;
            // Takes up to limit elements in order. The first empty slot ends the run and i becomes
            // the count; otherwise every slot was filled and limit is returned. With mask 7 and
            // consumerIndex 10, i = 3 reads index 13 at offset 13 & 7 = 5.
            for (int i = 0; i < limit; i++) {
                long index = ((long) i) + consumerIndex;
                // 计算索引
                int offset = (int) (mask & index);
                // 获取元素
                Object e = atomicReferenceArray.get(offset);
                if (e == null) {
                    drained = i;
                    break;
                }
                // 清空槽位
                atomicReferenceArray.lazySet(offset, null);
                // 更新消费者索引
                consumerIndexUpdater.lazySet(this, index + 1);
                // 处理元素
                itemConsumer.accept(e);
                drained = limit;
            }
            return drained;
        }
        // 如果 limit 为负数，抛出异常
        throw new IllegalArgumentException("limit is negative: " + limit);
    }

    @Override
    public final Object tryPoll() {
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        long consumerIndex = this.consumerIndex;
        // Unlike poll, a claimed but still unwritten slot yields null here rather than a wait.
        int offset = (int) (this.mask & consumerIndex);
        Object e = atomicReferenceArray.get(offset);
        if (e == null) {
            return null;
        }
        atomicReferenceArray.lazySet(offset, null);
        consumerIndexUpdater.lazySet(this, consumerIndex + 1);
        return e;
    }

    @Override
    public final boolean offer(Object e) {
        // Throws NullPointerException for a null element, since a null slot means empty.
        e.getClass();
        long producerIndex;
        long nextIndex;
        // g caches the producer limit, so the consumer index is re-read only when the producer
        // reaches it. With mask 7 and consumerIndex 10, the recomputed limit is 18, and
        // producerIndex 18 means full.
        long limit = this.g;
        do {
            producerIndex = this.producerIndex;
            if (producerIndex >= limit) {
                long newLimit = this.consumerIndex + this.mask + 1;
                if (producerIndex >= newLimit) {
                    return false;
                }
                limit = newLimit;
                AbstractSequencedTask.updater.lazySet(this, limit);
            }
            nextIndex = producerIndex + 1;
        } while (!UnsafeAccess.UNSAFE.compareAndSwapLong(this, BoundedQueueOffsets.PRODUCER_INDEX, producerIndex, nextIndex));
        // The element is stored only after the index is claimed, so consumers can briefly see this
        // slot as null even though producerIndex has passed it.
        this.buffer.lazySet((int) (this.mask & producerIndex), e);
        return true;
    }

    @Override
    public final Object peek() {
        // 获取缓冲区的引用
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        // 计算当前消费者索引。消费者索引表示下一个要读取的元素位置
        long consumerIndex = this.consumerIndex;
        // 通过掩码计算缓冲区中的位置索引
        long mask = this.mask;
        int offset = (int) (consumerIndex & mask);
        // 从缓冲区中读取对应位置的元素
        Object e = atomicReferenceArray.get(offset);
        // A null slot while consumerIndex is behind producerIndex means offer has claimed the slot
        // but not yet stored into it, so the loop waits for that store.
        if (e == null) {
            // 如果为null，说明可能队列为空
            // 如果消费者索引等于生产者索引，说明队列为空，返回 null
            if (consumerIndex == this.producerIndex) {
                return null;
            }
            // 如果队列非空，则循环等待直到该位置的元素被成功填充。
            do {
                // 重新获取该位置的元素。
                e = atomicReferenceArray.get(offset);
            } while (e == null);
        }
        // 返回元素
        return e;
    }

    @Override
    public final Object poll() {
        // 当前消费者索引表示下一个要读取的元素位置
        long consumerIndex = this.consumerIndex;
        // 计算缓冲区中的位置索引
        long mask = this.mask;
        int offset = (int) (consumerIndex & mask);
        // 获取缓冲区的引用
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        // 获取缓冲区中的元素
        Object obj = atomicReferenceArray.get(offset);
        if (obj == null) {
            // 如果为null，队列可能为空
            // 如果当前没有新元素可读（即当前消费者索引等于生产者索引），返回 null
            if (consumerIndex == this.producerIndex) {
                return null;
            }
            // 如果队列非空，则循环等待直到该位置的元素被成功填充。
            do {
                // 重新获取该位置的元素。
                obj = atomicReferenceArray.get(offset);
            } while (obj == null);
        }
        // 清空槽位
        atomicReferenceArray.lazySet(offset, null);
        // 更新消费者索引
        consumerIndexUpdater.lazySet(this, consumerIndex + 1);
        // 返回元素
        return obj;
    }

    public AtomicArrayQueue(int capacity) {
        super(capacity);
    }
}
