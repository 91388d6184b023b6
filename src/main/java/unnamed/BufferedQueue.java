package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * An unbounded queue with suspending receivers (a buffered channel's receive side): send hands an
 * element to a parked waiter or stores it; receivers claim positions through RECEIVERS and ask
 * updateCellReceive for an element, parking a ContinuationSupport.Waiter when there is none.
 */
public final class BufferedQueue {
    /** Counts the receive positions claimed so far. */
    public static final AtomicLongFieldUpdater<BufferedQueue> RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(BufferedQueue.class, "receivers");
    /** Offset of receiveSegment, read with a volatile load by receivers. */
    public static final long RECEIVE_SEGMENT_OFFSET;

    static {
        try {
            RECEIVE_SEGMENT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BufferedQueue.class.getDeclaredField("receiveSegment"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile long receivers;
    public volatile Object receiveSegment = new QueueSegment(0L, null);
    private long senders;
    private boolean closed;
    private Throwable closeCause;
    private final ArrayDeque<Object> elements = new ArrayDeque<>();
    private final ArrayDeque<ContinuationSupport.Waiter> waiters = new ArrayDeque<>();

    /** Hands element to the oldest parked receiver, or stores it. */
    public void send(Object element) {
        ContinuationSupport.Waiter waiter;
        synchronized (this) {
            if (closed) {
                throw new IllegalStateException("Channel was closed");
            }
            senders++;
            waiter = waiters.poll();
            if (waiter == null) {
                elements.add(element);
                return;
            }
        }
        waiter.resume(element, null);
    }

    /** Closes the queue: stored elements can still be received, parked receivers fail. */
    public void close(Throwable cause) {
        ContinuationSupport.Waiter[] parked;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            closeCause = cause;
            parked = waiters.toArray(new ContinuationSupport.Waiter[0]);
            waiters.clear();
        }
        for (ContinuationSupport.Waiter waiter : parked) {
            waiter.resumeWith(new FailureResult(receiveException()));
        }
    }

    public synchronized boolean isClosedForReceive() {
        return closed && elements.isEmpty();
    }

    public synchronized long sendersCount() {
        return senders;
    }

    /** The exception a receive on the closed queue ends with. */
    public synchronized Throwable receiveException() {
        return closeCause != null ? closeCause : new ClosedReceiveChannelException("Channel was closed");
    }

    /** The segment with the given id, moving the receive segment forward to it. */
    public QueueSegment findReceiveSegment(long id, QueueSegment start) {
        QueueSegment segment = start;
        while (segment.id < id) {
            segment = new QueueSegment(segment.id + 1, segment);
        }
        receiveSegment = segment;
        return segment;
    }

    /**
     * The element for a claimed position: the next stored element; FAILED on a closed empty queue;
     * with no waiter SUSPEND_NO_WAITER, else the waiter is parked and SUSPEND returned.
     */
    public synchronized Object updateCellReceive(QueueSegment segment, int index, long position, Object waiter) {
        if (!elements.isEmpty()) {
            return elements.poll();
        }
        if (closed) {
            return QueueSymbols.FAILED;
        }
        if (waiter == null) {
            return QueueSymbols.SUSPEND_NO_WAITER;
        }
        waiters.add((ContinuationSupport.Waiter) waiter);
        return QueueSymbols.SUSPEND;
    }
}
