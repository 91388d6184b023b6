package unnamed;

import javax.net.ssl.X509TrustManager;

/**
 * The fallback wrapper: hands every trust manager back unchanged.
 */
public final class DelegatingWrappedTrustManager implements WrappedTrustManager {
    @Override
    public final X509TrustManager wrapIfNeeded(X509TrustManager manager) {
        return manager;
    }
}
