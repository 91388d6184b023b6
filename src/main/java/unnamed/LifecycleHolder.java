package unnamed;

/** Owner of a lifecycle that callbacks are told about. */
public interface LifecycleHolder {
}
