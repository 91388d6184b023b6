package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Base of reference-counted objects: starts at one reference; deallocate runs when release drops
 * the last.
 */
public abstract class AbstractContent implements Releasable {
    /** Changes the reference count of an AbstractContent. */
    public static final class Counter {
        private static final AtomicIntegerFieldUpdater COUNT =
                AtomicIntegerFieldUpdater.newUpdater(AbstractContent.class, "refCnt");

        public int refCnt(AbstractContent content) {
            return COUNT.get(content);
        }

        public void retain(AbstractContent content) {
            while (true) {
                int count = COUNT.get(content);
                if (count <= 0 || count == Integer.MAX_VALUE) {
                    throw new IllegalRefCountException(count, 1);
                }
                if (COUNT.compareAndSet(content, count, count + 1)) {
                    return;
                }
            }
        }

        /** Drops one reference; true when it was the last. */
        public boolean release(AbstractContent content) {
            while (true) {
                int count = COUNT.get(content);
                if (count <= 0) {
                    throw new IllegalRefCountException(count, -1);
                }
                if (COUNT.compareAndSet(content, count, count - 1)) {
                    return count == 1;
                }
            }
        }
    }

    public static final Counter updater = new Counter();

    public volatile int refCnt = 1;

    public abstract void deallocate();

    @Override
    public boolean release() {
        if (updater.release(this)) {
            deallocate();
            return true;
        }
        return false;
    }
}
