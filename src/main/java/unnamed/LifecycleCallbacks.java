package unnamed;

/** Told when its owner attaches and detaches. */
public interface LifecycleCallbacks {

    void onAttach(LifecycleHolder owner);

    void onDetach(LifecycleHolder owner);
}
