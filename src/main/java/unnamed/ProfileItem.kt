package unnamed

/**
 * The entry that heads an album's photo list (ahead of its photos), except for system albums.
 */
object ProfileItem
