/*
 * Immutable pair of a Kotlin class reference and a Callback2 value.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ResultPair {
   public final KClass first;
   public final Callback2 second;

   public ResultPair(KClass first, Callback2 second) {
      this.first = first;
      this.second = second;
   }
}
