package unnamed;

/**
 * Exposes a MenuItemImpl through getItemData and takes one through a.
 */
public interface pg1 {
   MenuItemImpl getItemData();

   void a(MenuItemImpl itemData);
}
