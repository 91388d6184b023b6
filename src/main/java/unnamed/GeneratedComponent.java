package unnamed;

/**
 * Marks a generated component handed out by a component manager.
 */
public interface GeneratedComponent {
}
