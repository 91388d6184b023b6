package unnamed;

/** A registered result callback with the contract that parses its results. */
public final class w4 {
    public final o4 a;
    public final x51 b;

    public w4(o4 callback, x51 contract) {
        this.a = callback;
        this.b = contract;
    }
}
