package unnamed;

/**
 * A service injected into the main screen; the screen calls nothing on it.
 */
public final class InjectedService {
}
