package unnamed;

/** The values in scope that a provider may read. */
public interface LocalValueMap {
}
