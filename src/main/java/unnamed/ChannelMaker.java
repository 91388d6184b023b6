package unnamed;

/**
 * Makes the channels a bootstrap connects.
 */
public interface ChannelMaker {
}
