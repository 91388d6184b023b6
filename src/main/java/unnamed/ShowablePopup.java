package unnamed;

/** A popup that can be shown and dismissed. */
public interface ShowablePopup {

    void show();

    void dismiss();

    boolean isShowing();
}
