package unnamed;

/** Holds the window delegate d whose action mode it shows. */
public class ee {

    public final pe d;

    public ee(pe d) {
        this.d = d;
    }
}
