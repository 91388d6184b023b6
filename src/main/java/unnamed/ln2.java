package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Socket adapter: configures TLS extensions (ALPN) on a socket and reads the protocol chosen.
 */
public interface ln2 {
    /** True when this adapter can be used on this platform. */
    boolean b();

    /** True when this adapter handles the given socket. */
    boolean f(SSLSocket sslSocket);

    /** Sets the host name and the application protocols on the socket. */
    void c(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    /** The application protocol the handshake chose, or null. */
    String a(SSLSocket sslSocket) throws NoSuchMethodException;
}
