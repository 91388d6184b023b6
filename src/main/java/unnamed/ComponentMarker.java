package unnamed;

/**
 * Marks the activity component.
 */
public interface ComponentMarker {
}
