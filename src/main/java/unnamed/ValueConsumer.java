/*
 * Abstract callback type with one method that takes a single value and returns nothing.
 */
package unnamed;

public abstract class ValueConsumer {

   public abstract void accept(Object value);

}
