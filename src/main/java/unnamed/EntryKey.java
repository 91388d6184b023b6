package unnamed;

/** Key of an entry of a LinkedEntryMap. */
public interface EntryKey {
}
