package unnamed;

import java.security.KeyManagementException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

/**
 * Sets up a server SSL context with its keys and trust and returns its session cache.
 */
public final class SessionContexts {
    public static SslSessionContextImpl create(vd2 owner, SSLContext sslContext, TrustManagerFactory trustManagerFactory,
            KeyManagerFactory keyManagerFactory, String fallbackProtocol) {
        try {
            sslContext.init(keyManagerFactory == null ? null : keyManagerFactory.getKeyManagers(),
                    trustManagerFactory == null ? null : trustManagerFactory.getTrustManagers(), null);
        } catch (KeyManagementException e) {
            throw vd2.sneakyThrow(new SSLException("failed to set up the server context (" + fallbackProtocol + ")", e));
        }
        return new SslSessionContextImpl(sslContext.getServerSessionContext());
    }

    private SessionContexts() {
    }
}
