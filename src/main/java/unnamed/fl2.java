package unnamed;

/** An arc of a shape path (Material ShapePath.PathArcOperation): its oval, start (f) and sweep (g). */
public final class fl2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public float f;
    public float g;

    public fl2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
