package unnamed;

/**
 * How an image is fitted to a target size: FILL covers it, FIT stays inside it.
 */
public enum xh2 {
    FILL,
    FIT
}
