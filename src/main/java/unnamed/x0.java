package unnamed;

/** Base of coroutines: the context it runs in and whether it starts active. */
public abstract class x0 {

    public final s10 context;

    public final boolean active;

    public x0(s10 context, boolean active) {
        this.context = context;
        this.active = active;
    }
}
