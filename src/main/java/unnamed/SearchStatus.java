package unnamed;

/**
 * Where the search for frames stands.
 */
public enum SearchStatus {
    IDLE,
    SCANNING,
    SUCCESS,
    FAILED
}
