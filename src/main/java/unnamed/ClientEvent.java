package unnamed;

/**
 * An outcome a BluFi client reports about the configuration it sent.
 */
public interface ClientEvent {
}
