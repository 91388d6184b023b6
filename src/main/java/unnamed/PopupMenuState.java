package unnamed;

/**
 * The action popup of the album detail page that is showing now, if any.
 */
public final class PopupMenuState extends PopupState {
}
