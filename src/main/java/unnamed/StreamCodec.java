package unnamed;

/**
 * HTTP/1 exchange codec: the connection's byte source, the connection, and the exchange state
 * (4 reading response headers, 5 reading the response body, 6 closed).
 */
public class StreamCodec {
    public final ByteSource source;
    public final ExchangeConnection connection;
    public int state;

    public StreamCodec(ByteSource source, ExchangeConnection connection) {
        this.source = source;
        this.connection = connection;
    }
}
