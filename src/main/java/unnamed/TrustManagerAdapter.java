/*
 * Checks a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns the chain the platform verified. Two adapters are equal only when they wrap the very
 * same trust manager object, and the hash uses that object's identity to match.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerAdapter extends DimensionBase {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerAdapter(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TrustManagerAdapter && ((TrustManagerAdapter) obj).trustManager == this.trustManager;
    }

    @Override
    public List buildCertificateChain(List list, String hostname) {
        list.getClass();
        hostname.getClass();
        // The list is copied into an array because checkServerTrusted takes an X509Certificate[],
        // and "RSA" is passed as the authentication type.
        X509Certificate[] x509CertificateArr = (X509Certificate[]) list.toArray(new X509Certificate[0]);

        try {
            List result = trustManagerExtensions.checkServerTrusted(x509CertificateArr, "RSA", hostname);
            result.getClass();
            return result;
        } catch (CertificateException e) {
            // A CertificateException is rethrown as SSLPeerUnverifiedException with the original
            // as its cause, so callers see a peer-verification failure even though this method
            // declares no checked exception.
            SSLPeerUnverifiedException sslException = new SSLPeerUnverifiedException(e.getMessage());
            sslException.initCause(e);
            throw sneakyThrow(sslException);
        }
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(trustManager);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same exception object is thrown unchanged.
        throw (T) thrown;
    }
}
