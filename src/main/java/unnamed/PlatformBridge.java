package unnamed;

/** Base built with an int kind; declares nothing else. */
public abstract class PlatformBridge {

    public final int kind;

    public PlatformBridge(int kind) {
        this.kind = kind;
    }
}
