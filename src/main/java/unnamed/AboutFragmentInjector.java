package unnamed;

/**
 * Fragment component of the device about fragment; it has nothing to inject.
 */
public interface AboutFragmentInjector {
}
