package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Makes the loggers of the network internals (through the factory set, else the Android log), and holds the static helpers
 * that hand state flows, channels and job handlers to the coroutine library.
 */
public abstract class LoggerFactory2 {
    private static volatile LoggerFactory2 defaultFactory;
    private static volatile DiagnosticsListener listener;

    public abstract Logger2 createLogger(String name);

    public static Logger2 getLogger(String name) {
        LoggerFactory2 factory = defaultFactory;
        if (factory == null) {
            // Until a factory is set, messages go to the Android log under the logger's name.
            return (message, t) -> android.util.Log.e(name, message, t);
        }
        return factory.createLogger(name);
    }

    public static void setDefaultFactory(LoggerFactory2 factory) {
        defaultFactory = factory;
    }

    /** Sets the listener told of diagnostics; the last one installed wins. */
    public static void install(DiagnosticsListener diagnosticsListener) {
        listener = diagnosticsListener;
    }

    public static DiagnosticsListener listener() {
        return listener;
    }

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> createFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableValue mutableValueOf(Object value) {
        return new MutableValue(value);
    }

    /** A channel of the given capacity (-2 is the buffered default); defaults is the unused mask. */
    public static <T> Channel<T> channelOf(int capacity, int defaults, Function1<? super T, kotlin.Unit> onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement);
    }

    public static <T> Channel<T> create(int capacity, int defaults, Function1<? super T, kotlin.Unit> onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement);
    }

    /** The job of context. */
    public static Job fromContext(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Runs handler when job completes (onCancelling: already when it starts cancelling). */
    public static DisposableHandle create(Job job, boolean onCancelling, Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
