package unnamed;

/**
 * The kind of an album: the built-in default album, one the user created, a recommendation the
 * system made, and the "all photos" and "recent" views.
 */
public enum AlbumType {
    DEFAULT,
    USER_CREATED,
    SYSTEM_RECOMMENDATION,
    ALL,
    RECENT
}
