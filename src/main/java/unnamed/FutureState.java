package unnamed;

/**
 * The fields of a future that FutureAtomicHelper updates: the stack of waiting threads, the result
 * (null until set) and the listeners to run on completion.
 */
public abstract class FutureState {
    public volatile WaiterNode link;
    public volatile Object payload;
    public volatile ListenerNode state;
}
