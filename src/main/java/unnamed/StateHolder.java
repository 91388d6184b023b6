package unnamed;

/**
 * A view model that exposes one mutable state value, created with null as its value.
 */
public final class StateHolder extends BaseViewModel {
    public final MutableValue state = LoggerFactory2.mutableValueOf(null);
}
