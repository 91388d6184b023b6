/*
 * Holds one shared DependencyContainer, created when the interface is initialised.
 */
package unnamed;

public interface Defaults {
    public static final DependencyContainer DEFAULT = new DependencyContainer();
}
