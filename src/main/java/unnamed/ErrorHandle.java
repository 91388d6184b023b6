package unnamed;

/** Handle returned when a callback takes an error. */
public interface ErrorHandle {
}
