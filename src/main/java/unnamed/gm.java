package unnamed;

/**
 * A decoder of one image with BitmapFactory: the image source a and the decoding options b.
 * LazyProducer kind 3 does the decoding.
 */
public final class gm {
    public final s31 a;
    public final zx1 b;

    public gm(s31 a, zx1 b) {
        this.a = a;
        this.b = b;
    }
}
