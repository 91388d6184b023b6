package unnamed;

/**
 * Fragment component of the photo select fragment.
 */
public interface PhotoSelectFragmentInjector {
}
