package unnamed;

/**
 * The API's Unsubscribe request, wrapping the UNSUBSCRIBE message a.
 */
public final class ek1 {
    public final uq1 a;

    public ek1(uq1 a) {
        this.a = a;
    }
}
