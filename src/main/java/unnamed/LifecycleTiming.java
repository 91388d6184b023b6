package unnamed;

/**
 * When a shared flow stops after its last subscriber goes: wait delayBeforeStop ms, stop, then
 * after cancelDelay ms more also drop the replay cache.
 */
public final class LifecycleTiming {

    public final long delayBeforeStop;

    public final long cancelDelay;

    public LifecycleTiming(long delayBeforeStop, long cancelDelay) {
        this.delayBeforeStop = delayBeforeStop;
        this.cancelDelay = cancelDelay;
    }
}
