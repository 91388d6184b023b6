package unnamed;

/**
 * Holds a single mutable value that starts out as null.
 */
public final class StateHolder extends BaseFragment {
    public final MutableValue state = LoggerFactory2.mutableValueOf(null);
}
