package unnamed;

/** Result of a Mapper. */
public interface MapResult {
}
