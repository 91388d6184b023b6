package unnamed;

/** The one provider built in. */
public final class DefaultServiceProvider implements ServiceProvider {
}
