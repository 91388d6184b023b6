package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSessionContext;

/**
 * A reference-counted SSL context backed by the JDK: e is its SSLContext, n whether its engines
 * start with TLS (startTls); i() is the reference count and a() drops one reference.
 */
public abstract class vd2 {
    /** The default cipher filter: keeps the cipher suites as given. */
    public static final Object B = new Object() {
        @Override
        public String toString() {
            return "IdentityCipherSuiteFilter";
        }
    };

    public final Object cipherFilter;
    public final int mode;
    public final String[] ciphers;
    public final SSLContext e;
    public final boolean n;
    public final Object applicationProtocols;
    public final Map.Entry[] options;
    public final AtomicInteger refCnt = new AtomicInteger(1);

    public vd2(Object cipherFilter, int mode, String[] ciphers, String protocol, boolean startTls,
            Object applicationProtocols, Map.Entry... options) {
        this.cipherFilter = cipherFilter;
        this.mode = mode;
        this.ciphers = ciphers;
        this.n = startTls;
        this.applicationProtocols = applicationProtocols;
        this.options = options;
        try {
            this.e = SSLContext.getInstance(protocol == null ? "TLS" : protocol);
        } catch (NoSuchAlgorithmException ex) {
            throw sneakyThrow(new SSLException(ex));
        }
    }

    /** The reference count. */
    public final int i() {
        return this.refCnt.get();
    }

    /** Drops one reference; true when that was the last. */
    public final boolean a() {
        return this.refCnt.decrementAndGet() == 0;
    }

    public abstract SSLSessionContext e();

    public abstract SSLEngine p(ByteBufAllocator allocator, String peerHost, int peerPort, boolean startTls);

    public abstract SslSessionContextImpl r();

    /** Throws a checked exception (SSLException) without declaring it, as the context's callers expect. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
