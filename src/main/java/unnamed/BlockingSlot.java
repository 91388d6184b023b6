package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The state of one interruptible blocking call (kotlinx.coroutines' runInterruptible): while the
 * call runs on the thread that made this slot, cancelling the job interrupts that thread. States:
 * 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class BlockingSlot implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BlockingSlot.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int state;
    public final Thread targetThread = Thread.currentThread();
    /** The job's cancel handler registration, disposed when the call finishes. */
    public DisposableHandle handle;

    /** Called when the job is cancelled: interrupts the thread while the call still runs. */
    @Override
    public final Unit invoke(Throwable cause) {
        while (true) {
            int current = this.state;
            if (current != 0) {
                if (current != 1 && current != 2 && current != 3) {
                    reportState(current);
                }
                return Unit.INSTANCE;
            }
            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                this.targetThread.interrupt();
                this.state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** Ends the call: drops the cancel handler, or clears an interrupt that cancelling caused. */
    public final void release() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    DisposableHandle registration = this.handle;
                    if (registration != null) {
                        registration.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                reportState(current);
            }
            // State 2: the canceller is about to interrupt; wait for it.
        }
    }

    public static void reportState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
