/*
 * Supplies the single shared ItemSerializer instance through serializer().
 */
package unnamed;

public final class Companion2 {
   public final KSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
