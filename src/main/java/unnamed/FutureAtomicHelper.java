package unnamed;

/**
 * Atomic updates of a future's fields: its waiter stack, its result and its listener list.
 */
public abstract class FutureAtomicHelper {
    public abstract boolean casLink(FutureState node, WaiterNode expected, WaiterNode update);

    public abstract boolean casPayload(FutureState node, Object expected, Object update);

    /** Replaces the listener list with ListenerNode.CLEARED if it is still the expected one. */
    public abstract boolean casState(FutureState node, ListenerNode expected);

    public abstract void setNextLazy(WaiterNode node, WaiterNode update);

    public abstract void setWaiterLazy(WaiterNode node, Thread update);

    /** Whether the fragment context fix is disabled for this context (see ContextFix). */
    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return ContextFix.isDisabledFor(context);
    }
}
