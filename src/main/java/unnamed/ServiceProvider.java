package unnamed;

/** A provider found by service lookup. */
public interface ServiceProvider {
}
