package unnamed;

/**
 * Looks up an entry point on the component of a component owner (application, activity or
 * fragment), or on a component itself.
 */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static Object get(Class entryPoint, Object owner) {
        Object component = owner;
        if (!entryPoint.isInstance(component) && owner instanceof ComponentManagerOwner) {
            component = ((ComponentManagerOwner) owner).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
