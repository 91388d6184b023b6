/*
 * Abstract class that adds no members of its own to SharedBase.
 */
package unnamed;

public abstract class BaseComponent extends SharedBase {
}
