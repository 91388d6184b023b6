/*
 * Touch forwarder for a spinner's dropdown: it names the DropdownPopup as the popup to forward to,
 * and opens the spinner's popup when asked.
 */
package unnamed;

public final class DropdownTouchHandler extends TouchForwarder {
    public final AppCompatSpinner spinner;
    public final DropdownPopup dropdown;

    public DropdownTouchHandler(AppCompatSpinner owner, AppCompatSpinner view, DropdownPopup dropdown) {
        super(view);
        this.spinner = owner;
        this.dropdown = dropdown;
    }

    @Override
    public final ShowablePopup getForwardingListener() {
        return dropdown;
    }

    @Override
    public final boolean showDropdown() {
        // Shows the popup with the spinner's text direction and alignment only if the internal
        // popup isn't showing; returns true either way.
        AppCompatSpinner spinner = this.spinner;
        if (!spinner.getInternalPopup().isShowing()) {
            spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
        }

        return true;
    }
}
