package unnamed;

/** Thrown when what a detector looks for is not in the image. */
public final class gv1 extends Exception {

    private static final gv1 INSTANCE = new gv1();

    private gv1() {
        super("not found", null, false, false);
    }

    public static gv1 a() {
        return INSTANCE;
    }
}
