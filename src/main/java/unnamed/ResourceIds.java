/*
 * Exposes one shared int id in a static array whose contents stay mutable.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] ids = {2130903176};
}
