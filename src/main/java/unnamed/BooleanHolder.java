/*
 * Immutable wrapper for one boolean flag that is fixed at construction.
 */
package unnamed;

public final class BooleanHolder {
   public final boolean enabled;

   public BooleanHolder(boolean enabled) {
      super();
      this.enabled = enabled;
   }
}
