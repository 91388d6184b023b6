/*
 * Transformer that returns each input request unchanged, as the same object.
 */
package unnamed;

public final class IdentityTransformer implements Transformer {
   @Override
   public final Input transform(Input request) {
      return request;
   }
}
