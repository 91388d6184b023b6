/*
 * BoundReference subclass that only forwards its owner to the superclass constructor.
 */
package unnamed;

public final class ServiceHolder extends BoundReference {
   public ServiceHolder(ReferenceOwner owner) {
      super(owner);
   }
}
