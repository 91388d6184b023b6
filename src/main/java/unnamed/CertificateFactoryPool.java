package unnamed;

import java.security.cert.CertificateFactory;

/**
 * A certificate factory borrowed from its pool.
 */
public final class CertificateFactoryPool {
    public final CertificateFactoryHolder pool;
    public final CertificateFactory factory;

    public CertificateFactoryPool(CertificateFactoryHolder pool, CertificateFactory factory) {
        this.pool = pool;
        this.factory = factory;
    }
}
