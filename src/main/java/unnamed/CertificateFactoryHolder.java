package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Pool of X.509 certificate factories: acquire borrows one (making it when none is free), release
 * gives it back.
 */
public final class CertificateFactoryHolder {
    public final ConcurrentLinkedQueue free = new ConcurrentLinkedQueue();

    public Object acquire() throws CertificateException {
        Object pooled = this.free.poll();
        if (pooled == null) {
            pooled = new CertificateFactoryPool(this, CertificateFactory.getInstance("X.509"));
        }
        return pooled;
    }

    public void release(CertificateFactoryPool pooled) {
        this.free.offer(pooled);
    }
}
