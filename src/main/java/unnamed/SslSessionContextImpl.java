package unnamed;

import java.util.Enumeration;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

/**
 * The session cache of an SSL context, handed to the JDK's.
 */
public final class SslSessionContextImpl implements SSLSessionContext {
    public final SSLSessionContext delegate;

    public SslSessionContextImpl(SSLSessionContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SSLSession getSession(byte[] sessionId) {
        return this.delegate.getSession(sessionId);
    }

    @Override
    public final Enumeration<byte[]> getIds() {
        return this.delegate.getIds();
    }

    @Override
    public final void setSessionTimeout(int seconds) {
        this.delegate.setSessionTimeout(seconds);
    }

    @Override
    public final int getSessionTimeout() {
        return this.delegate.getSessionTimeout();
    }

    @Override
    public final void setSessionCacheSize(int size) {
        this.delegate.setSessionCacheSize(size);
    }

    @Override
    public final int getSessionCacheSize() {
        return this.delegate.getSessionCacheSize();
    }
}
