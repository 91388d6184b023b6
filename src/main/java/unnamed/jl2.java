package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape path (Material ShapePath): start y (a), end point (b, c), current (d) and end (e)
 * shadow angles, and the operations that draw it (f) and its compat shadow (g).
 */
public final class jl2 {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public final List<fl2> f = new ArrayList<>();
    public final List<dl2> g = new ArrayList<>();

    /** Starts the path over at (0, startY), with the shadow angles given. */
    public final void d(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.a = startY;
        this.b = 0.0F;
        this.c = startY;
        this.d = shadowStartAngle;
        this.e = (shadowStartAngle + shadowSweepAngle) % 360.0F;
        this.f.clear();
        this.g.clear();
    }

    /** Adds a connecting shadow when the shadow turns from its current angle to angle. */
    public final void a(float angle) {
        float current = this.d;
        if (current == angle) {
            return;
        }
        float sweep = (angle - current + 360.0F) % 360.0F;
        if (sweep > 180.0F) {
            return;
        }
        fl2 connector = new fl2(this.b, this.c, this.b, this.c);
        connector.f = current;
        connector.g = sweep;
        this.g.add(new dl2(connector));
        this.d = angle;
    }
}
