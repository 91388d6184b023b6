package unnamed;

/**
 * Hands a flow's result or error to an observer on the client's scheduler.
 */
public final class km2 implements lm2 {
    public final vg2 observer;
    public final ei2 scheduler;
    public wp1 flow;

    public km2(vg2 observer, ei2 scheduler) {
        this.observer = observer;
        this.scheduler = scheduler;
    }

    @Override
    public final void d(wp1 flow) {
        this.flow = flow;
    }

    @Override
    public final void onSuccess(Object value) {
        this.scheduler.executor.execute(() -> this.observer.onSuccess(value));
    }

    @Override
    public final void onError(Throwable error) {
        this.scheduler.executor.execute(() -> this.observer.onError(error));
    }
}
