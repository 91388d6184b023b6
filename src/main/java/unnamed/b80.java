package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Factory of the adapter that c80 builds lazily for the first socket it accepts.
 */
public interface b80 {
    boolean f(SSLSocket sslSocket);

    ln2 g(SSLSocket sslSocket) throws NoSuchMethodException;
}
