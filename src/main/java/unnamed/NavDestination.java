package unnamed;

/** A destination of the navigation graph: its id and label. */
public class NavDestination {

    public final int id;

    public CharSequence label;

    public NavDestination(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "NavDestination(0x" + Integer.toHexString(id) + ")" + (label != null ? " label=" + label : "");
    }
}
