/*
 * Lazily chosen ln2 delegate: the factory a decides per socket whether it is supported, and the
 * first socket a accepts fixes the delegate b that then serves c and a for every socket. Before
 * any accepted socket, c does nothing and a returns null.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class c80 implements ln2 {
    public ln2 b;
    public final b80 a;

    public c80(b80 a) {
        this.a = a;
    }

    @Override
    public final boolean b() {
        // Always reports availability, since support is checked per socket through f.
        return true;
    }

    @Override
    public final boolean f(SSLSocket sslSocket) {
        return this.a.f(sslSocket);
    }

    @Override
    public final void c(SSLSocket sslSocket, String str, List protocols) throws IOException, NoSuchMethodException {
        ln2 delegateFor = d(sslSocket);
        if (delegateFor != null) {
            delegateFor.c(sslSocket, str, protocols);
        }
    }

    @Override
    public final String a(SSLSocket sslSocket) throws NoSuchMethodException {
        ln2 delegateFor = d(sslSocket);
        if (delegateFor != null) {
            return delegateFor.a(sslSocket);
        }
        return null;
    }

    // Creates the delegate once, for the first socket the factory accepts
    public final synchronized ln2 d(SSLSocket sslSocket) throws NoSuchMethodException {
        // The monitor makes concurrent first calls create a single delegate; once set, b is
        // returned even for sockets that a rejects.
        if (this.b == null && this.a.f(sslSocket)) {
            this.b = this.a.g(sslSocket);
        }
        return this.b;
    }
}
