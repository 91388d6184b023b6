package unnamed;

/** Source a ReadBuffer reads from. */
public interface ReadSource {
}
