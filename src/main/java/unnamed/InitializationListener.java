package unnamed;

/** Tells the process lifecycle when an activity starts, once the process owner is set up. */
public final class InitializationListener {

    public final ProcessLifecycleOwner owner;

    public InitializationListener(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    public void onStart() {
        owner.activityStarted();
    }
}
