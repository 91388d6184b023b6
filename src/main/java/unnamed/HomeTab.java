package unnamed;

/**
 * The tabs of the home bottom bar, in slot order.
 */
public enum HomeTab {
    SEND,
    ALBUM,
    MINE
}
