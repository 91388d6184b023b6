package unnamed;

/**
 * Fragment component of a web view fragment; it has nothing to inject.
 */
public interface FragmentComponent {
}
