/*
 * Resolves one WrappedTrustManager when the class loads and exposes it as trustManager, falling
 * back to DelegatingWrappedTrustManager when any setup step fails.
 */
package unnamed;

import java.security.AccessController;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public abstract class WrappedTrustManagerHolder {

   public static final Logger2 LOG = LoggerFactory2.getLogger(WrappedTrustManagerHolder.class.getName());

   public static final WrappedTrustManager trustManager;

   static {
      // Keeps the delegating wrapper unless the wrapped manager can be obtained
      WrappedTrustManager wrappedTrustManager = new DelegatingWrappedTrustManager();
      // A failure already recorded in TrustInitState skips setup; it is logged without a cause.
      if (TrustInitState.failure != null) {
         LOG.error("Unable to access wrapped TrustManager", (Throwable) null);
      } else {
         SSLContext sslContext = null;
         Throwable initFailure = null;
         // Every Throwable from getInstance or init is caught here, so loading this class does not
         // fail at this step.
         try {
            SSLContext candidate = SSLContext.getInstance("TLS", "SunJSSE");
            // Initialised with a single TrustManagerDelegate; the null key managers and null
            // random source make SSLContext use its defaults.
            candidate.init(null, new TrustManager[]{new TrustManagerDelegate()}, null);
            sslContext = candidate;
         } catch (Throwable e) {
            initFailure = e;
         }
         if (initFailure != null) {
            LOG.error("Unable to access wrapped TrustManager", initFailure);
         } else {
            Object initOut = AccessController.doPrivileged(new PrivilegedSupplier(1, sslContext));
            // The privileged action returns either a Throwable, which counts as a failure, or the
            // manager to use.
            if (initOut instanceof Throwable) {
               LOG.error("Unable to access wrapped TrustManager", (Throwable) initOut);
            } else {
               wrappedTrustManager = (WrappedTrustManager) initOut;
            }
         }
      }
      trustManager = wrappedTrustManager;
   }
}
