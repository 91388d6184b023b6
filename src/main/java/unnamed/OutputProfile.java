package unnamed;

/** How a frame type outputs an image: a type and a name. */
public final class OutputProfile {
    public final String type;
    public final String name;

    public OutputProfile(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
