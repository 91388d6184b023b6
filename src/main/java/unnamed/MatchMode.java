package unnamed;

/**
 * How a photo is placed on a frame: chosen from the photo (AUTO), or fixed landscape or portrait.
 * The constant's name is what gets stored.
 */
public enum MatchMode {
    AUTO,
    LANDSCAPE,
    PORTRAIT;

    /**
     * The photo size for a panel of width x height: AUTO keeps the panel's own orientation,
     * LANDSCAPE puts the longer side across and PORTRAIT puts it upright.
     */
    public final kotlin.Pair<Integer, Integer> fitSize(int width, int height) {
        int longer = Math.max(width, height);
        int shorter = Math.min(width, height);
        switch (this) {
            case LANDSCAPE:
                return new kotlin.Pair<>(longer, shorter);
            case PORTRAIT:
                return new kotlin.Pair<>(shorter, longer);
            default:
                return new kotlin.Pair<>(width, height);
        }
    }
}
