package unnamed;

/**
 * A timeout whose expiry runs execute (on the watchdog thread); isTimedOut ends the guarded
 * operation and tells whether it timed out.
 */
public abstract class TimeoutTask extends AsyncTimeout {
    public abstract void execute();

    @Override
    public final void timedOut() {
        execute();
    }

    public final boolean isTimedOut() {
        return exit();
    }
}
