package unnamed;

/**
 * How a photo is placed on a frame: chosen from the photo (AUTO), or fixed landscape or portrait.
 * The constant's name is what gets stored.
 */
public enum MatchMode {
    AUTO,
    LANDSCAPE,
    PORTRAIT
}
