package unnamed;

/**
 * The state of the BluFi connection to a frame: disconnected, connecting, reconnecting,
 * connected (ready) or failed.
 */
public interface ConnectionState2 {
}
