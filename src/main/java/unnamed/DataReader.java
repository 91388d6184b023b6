package unnamed;

/** Reads the data a formatter describes. */
public interface DataReader {
}
