package unnamed;

/** The debug settings a DebugAction applies. */
public final class DebugFlags {
}
