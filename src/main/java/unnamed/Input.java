package unnamed;

/** Input handed to a transformer or mapper. */
public interface Input {
}
