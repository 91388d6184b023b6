package unnamed;

/**
 * Exposes a bg1 through getItemData and takes one through a.
 */
public interface pg1 {
   bg1 getItemData();

   void a(bg1 itemData);
}
