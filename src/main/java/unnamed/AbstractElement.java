/*
 * Base for a coroutine context element that stores its own key; lookup, removal and merging go to
 * ContextOps with this element and the given key or context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements KeyedItem2 {
   public final ElementKey key;

   public AbstractElement(ElementKey key) {
      this.key = key;
   }

   @Override
   public CoroutineContext minusKey(ElementKey key) {
      return ContextOps.removeKey(this, key);
   }

   @Override
   public final ElementKey getKey() {
      return this.key;
   }

   /**
    * A single element folds exactly once: the result is operation(initial, this).
    */
   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ContextOps.plusContext(this, context);
   }

   @Override
   public KeyedItem2 get(ElementKey key) {
      return ContextOps.getIfKeyMatches(this, key);
   }
}
