package unnamed;

/**
 * The EXIF orientation of an image: whether it is mirrored (a) and its clockwise rotation in
 * degrees (b). c is an image with neither.
 */
public final class ln0 {
    public static final ln0 c = new ln0(false, 0);
    public final boolean a;
    public final int b;

    public ln0(boolean a, int b) {
        this.a = a;
        this.b = b;
    }
}
