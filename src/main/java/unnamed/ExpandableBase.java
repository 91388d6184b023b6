package unnamed;

/** Holds the ExpandableConfig it was built with, or null. */
public abstract class ExpandableBase {

    public final ExpandableConfig config;

    public ExpandableBase() {
        this.config = null;
    }

    public ExpandableBase(ExpandableConfig config) {
        this.config = config;
    }
}
