/*
 * Empty abstract subtype of ViewModel2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseViewModel extends ViewModel2 {
}
