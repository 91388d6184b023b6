/*
 * Contract for any object that can hand out its ScopeContext.
 */
package unnamed;

public interface ComponentProvider {
    ScopeContext getComponent();
}
