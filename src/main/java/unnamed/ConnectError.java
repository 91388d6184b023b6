package unnamed;

/**
 * Why a BluFi connection failed.
 */
public interface ConnectError {
}
