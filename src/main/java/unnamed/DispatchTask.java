package unnamed;

/**
 * A task posted to a handler or queue by several owners, told apart by kind; target is the owner
 * (and extra what it works on). Each owner's kind runs that owner's step:
 * 0 runs a queued piece of work (target, a Runnable);
 * 10 is the home screen's delayed first step, 13 the process lifecycle's delayed pause,
 * 14 the QR scanner's delayed start (joined where those owners are).
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchTask(int kind, Object target) {
        this(kind, target, null);
    }

    public DispatchTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 14:
                // 14: the QR scanner screen (a Runnable) runs its delayed start.
                ((Runnable) target).run();
                return;
            case 10:
                // 10: the home screen's device view is ready, 350 ms after its views were set up.
                // The screen's onDestroyView removes this task from a view that has already left
                // the window, which leaves it queued, so a task outliving its view does nothing.
                if (((com.talvirio.inkco.feature.home.HomeFragment) target).getView() == null) {
                    return;
                }
                ((com.talvirio.inkco.component.HomeDeviceView) ((HomeBinding) ((com.talvirio.inkco.feature.home.HomeFragment) target).getBinding()).first).isReady = true;
                return;
            default:
                throw new UnsupportedOperationException("DispatchTask kind " + kind);
        }
    }
}
