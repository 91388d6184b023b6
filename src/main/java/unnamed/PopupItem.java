package unnamed;

/** One menu shown by a DropDownPopup, with the window that shows it. */
public final class PopupItem {

    public final AutoCompleteHost window;

    public PopupItem(AutoCompleteHost window) {
        this.window = window;
    }
}
