package unnamed;

/**
 * A network channel as the connect code passes it around.
 */
public interface ChannelHandle {
}
