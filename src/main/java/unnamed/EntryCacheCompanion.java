package unnamed;

/** Companion of EntryCache. */
public final class EntryCacheCompanion {
}
