package unnamed;

/** A task posted to a handler; kind selects what it does to its target. */
public final class PostedTask implements Runnable {

    public final int kind;

    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((AutoFocusListener) target).host.onFocusDone();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
