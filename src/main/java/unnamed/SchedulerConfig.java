package unnamed;

/** Sizes of the default scheduler, as kotlinx.coroutines sets them. */
public final class SchedulerConfig {

    private SchedulerConfig() {
    }

    public static final String schedulerName = "DefaultDispatcher";

    /** One worker per processor, at least two. */
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());

    public static final int maxPoolSize = 2097150;

    /** Idle workers end after 60 seconds. */
    public static final long idleWorkerKeepAliveNs = 60_000_000_000L;
}
