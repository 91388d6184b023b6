package unnamed;

/**
 * Handler a bootstrap adds to each new channel's pipeline.
 */
public interface ChannelHandler {
}
