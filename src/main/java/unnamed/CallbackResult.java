package unnamed;

/** What a callback ended with. */
public interface CallbackResult {
}
