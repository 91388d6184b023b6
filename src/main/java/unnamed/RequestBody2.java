package unnamed;

/**
 * Trailing headers that follow a response body.
 */
public interface RequestBody2 {
}
