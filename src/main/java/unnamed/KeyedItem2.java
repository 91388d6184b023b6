/*
 * Marks a context element that exposes the key identifying it.
 */
package unnamed;

public interface KeyedItem2 extends KeyedContext {
	ContextKey getKey();
}
