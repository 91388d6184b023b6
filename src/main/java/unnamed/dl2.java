package unnamed;

/** The shadow of an arc of a shape path (Material ShapePath.ArcShadowOperation). */
public final class dl2 {
    public final fl2 a;

    public dl2(fl2 arc) {
        this.a = arc;
    }
}
