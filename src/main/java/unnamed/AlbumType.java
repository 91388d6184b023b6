package unnamed;

/**
 * The kind of an album: the built-in default album, a recommendation the system made, one the
 * user created, and the "all photos" and "recent" views.
 */
public enum AlbumType {
    DEFAULT,
    SYSTEM_RECOMMENDATION,
    USER_CREATED,
    ALL,
    RECENT
}
