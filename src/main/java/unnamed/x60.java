package unnamed;

/**
 * A client view that wraps the next layer of the client (c): async view, blocking view, client
 * state.
 */
public final class x60 {
    public final Object c;

    public x60(Object c) {
        this.c = c;
    }
}
