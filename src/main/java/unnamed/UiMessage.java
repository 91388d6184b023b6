package unnamed;

/**
 * The value a suspend lambda's first step is started with (Kotlin passes Unit); it carries
 * nothing.
 */
public final class UiMessage {
    public static final UiMessage INSTANCE = new UiMessage();

    private UiMessage() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
