package unnamed;

/**
 * Socket adapter made by a SocketAdapterFactory.
 */
public interface SocketAdapter extends ln2 {
}
