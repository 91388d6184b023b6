package unnamed;

/** The default dispatcher, as used for delays. */
public final class MainDispatchers2 {

    private MainDispatchers2() {
    }

    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.instance;
}
