package unnamed;

/** A possible alignment pattern: its centre (a, b) and its estimated module size c. */
public final class zb extends bg2 {

    public final float c;

    public zb(float a, float b, float c) {
        super(a, b);
        this.c = c;
    }
}
