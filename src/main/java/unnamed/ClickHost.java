package unnamed;

/**
 * The screen a click listener was made for, when it needs one.
 */
public interface ClickHost {
}
