/*
 * Callback for asking whether a MenuModel can be selected and for setting its selected state.
 */
package unnamed;

public interface SelectionListener {
    boolean isSelectable(MenuModel menuModel);

    void setSelected(MenuModel menuModel, boolean selected);
}
