package unnamed;

/** Holds the delegate that subclasses forward to. */
public abstract class ForwardingBase {

    public final DelegateTarget delegate;

    public ForwardingBase(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
