package unnamed;

/** A sub-menu of the item A. */
public class wq2 extends yf1 {

    public final MenuItemImpl A;

    public wq2(MenuItemImpl item) {
        this.A = item;
    }
}
