package unnamed;

/** What a DebugAction applies its settings to. */
public final class DebugTarget {
}
