package unnamed;

/**
 * Something that holds a dependency component (the application, an activity or a fragment) and
 * hands it out.
 */
public interface ComponentManagerOwner {
    Object generatedComponent();
}
