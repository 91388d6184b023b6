package unnamed;

/**
 * A dispatcher that runs its work one piece at a time, in order (see BaseDispatcher).
 */
public final class SerialDispatcher extends BaseDispatcher {
}
