/*
 * Builds a server-side SSL context on top of vd2. The constructor hands the ciphers, protocol, apn
 * and entries to the superclass, then creates the session context from the trust and key manager
 * factories. Each call to p opens a new SslEngineImpl bound to this context, and e and r both
 * expose the same session context.
 */
package unnamed;

import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.TrustManagerFactory;

public final class SslServerContext extends vd2 {
    public final SslSessionContextImpl sessionContext;

    public SslServerContext(TrustManagerFactory trustManagerFactory, KeyManagerFactory keyManagerFactory, String[] ciphers, String fallbackProtocol, String protocol, fr0 apn, Map.Entry... entries) {
        super(vd2.B, 0, ciphers, protocol, false, apn, entries);
        try {
            this.sessionContext = SessionContexts.create(this, this.e, trustManagerFactory, keyManagerFactory, fallbackProtocol);
        } catch (Throwable t) {
            // On any failure, a() runs before the throwable is rethrown unchanged.
            a();
            throw t;
        }
    }

    @Override
    public final SSLSessionContext e() {
        return this.sessionContext;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        Logger2 logger = SslLogging.LOGGER;
        if (i() > 0) {
            MessageReleaser.releaseQuietly(this);
        }
    }

    @Override
    public final SSLEngine p(ByteBufAllocator byteBufAllocator, String peerHost, int peerPort, boolean startTls) {
        return new SslEngineImpl(this, byteBufAllocator, peerHost, peerPort, startTls, false, this.n);
    }

    @Override
    public final SslSessionContextImpl r() {
        return this.sessionContext;
    }
}
