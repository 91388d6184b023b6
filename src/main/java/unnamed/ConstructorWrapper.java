/*
 * Subclass of uc that adds nothing; its constructor forwards clazz and may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ConstructorWrapper
extends uc {
    public ConstructorWrapper(Class clazz) throws NoSuchMethodException {
        super(clazz);
    }
}
