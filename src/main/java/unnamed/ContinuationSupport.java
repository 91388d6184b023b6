package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** The receive waiter a BufferedQueue parks. */
public final class ContinuationSupport {
    private ContinuationSupport() {
    }

    /** A waiter resuming the given (intercepted) continuation. */
    public static Waiter reusableCancellable(Continuation<Object> continuation) {
        return new Waiter(continuation);
    }

    /**
     * Resumed at most once: before getResult the value is kept and getResult returns it; after
     * getResult returned the suspend marker, the continuation is resumed with it.
     */
    public static final class Waiter {
        private static final Object UNDECIDED = new Object();
        private static final Object SUSPENDED = new Object();
        private final Continuation<Object> delegate;
        private final AtomicReference<Object> state = new AtomicReference<>(UNDECIDED);
        public QueueSegment segment;
        public int index;

        Waiter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        /** Records the cell this waiter is parked in. */
        public void invokeOnCancellation(QueueSegment segment, int index) {
            this.segment = segment;
            this.index = index;
        }

        public void resume(Object value, Function1<? super Throwable, ?> onCancellation) {
            resumeWith(value);
        }

        /** result is the element, or a FailureResult. */
        public void resumeWith(Object result) {
            Object raw = result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).exception) : result;
            if (state.compareAndSet(UNDECIDED, new Resumed(raw))) {
                return;
            }
            if (state.compareAndSet(SUSPENDED, new Resumed(raw))) {
                delegate.resumeWith(raw);
                return;
            }
            throw new IllegalStateException("Already resumed");
        }

        /** The element when resumed already (a failure is thrown), else the suspend marker. */
        public Object getResult() {
            if (state.compareAndSet(UNDECIDED, SUSPENDED)) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            Object value = ((Resumed) state.get()).value;
            ResultKt.throwOnFailure(value);
            return value;
        }

        /** Nothing is held between receives, so there is nothing to give back. */
        public void releaseClaimed() {
        }

        private static final class Resumed {
            final Object value;

            Resumed(Object value) {
                this.value = value;
            }
        }
    }
}
