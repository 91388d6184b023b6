package unnamed;

import javax.net.ssl.X509TrustManager;

/**
 * Wraps a trust manager where the platform needs it (or hands it back unchanged).
 */
public interface WrappedTrustManager {
    X509TrustManager wrapIfNeeded(X509TrustManager manager);
}
