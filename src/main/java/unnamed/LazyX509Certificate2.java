/*
 * Wraps an encoded X.509 certificate and parses it only when a method needs the parsed form.
 * getDelegate parses the stored bytes once with a factory borrowed from the shared FACTORY pool
 * and caches the result in a volatile field. Every other override forwards to that parsed
 * certificate, except getEncoded, which answers from the stored bytes alone. A parse failure
 * surfaces as IllegalStateException from whichever method triggered the parse.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Usable wherever an X509Certificate is accepted; constructing one does no parsing.
 */
public final class LazyX509Certificate2 extends X509Certificate {
    /**
     * Shared by all instances; each parse borrows one pooled factory and gives it back.
     */
    public static final CertificateFactoryHolder FACTORY = new CertificateFactoryHolder();
    /**
     * Kept as passed in, not copied, so the caller must not change the array before the first
     * parse.
     */
    public final byte[] encoded;
    /**
     * Null until the first successful parse. volatile makes a certificate written by one thread
     * visible to others; two threads racing on the first call may both parse, and the later write
     * wins with a result from the same bytes.
     */
    public volatile X509Certificate delegate;

    public LazyX509Certificate2(byte[] bytes) {
        this.encoded = bytes;
    }

    // Parses the encoded bytes on first use with a pooled factory and caches the result.
    public final X509Certificate getDelegate() {
        // Read once into a local so the check and the return use the same value.
        X509Certificate cached = this.delegate;
        if (cached != null) {
            return cached;
        }
        CertificateFactoryPool pooled = null;
        try {
            // pooled stays null if acquire throws, so the finally block releases only a factory
            // that was actually taken.
            pooled = (CertificateFactoryPool) FACTORY.acquire();
            X509Certificate cert = (X509Certificate) pooled.factory.generateCertificate(new ByteArrayInputStream(this.encoded));
            this.delegate = cert;
            return cert;
        } catch (CertificateException e) {
            // Wrapped unchecked because most overrides declare no CertificateException; a failed
            // parse is not cached, so the next call tries again.
            throw new IllegalStateException(e);
        } finally {
            if (pooled != null) {
                // Released on success and on failure, through the pool the entry came from.
                pooled.pool.release(pooled);
            }
        }
    }

    @Override  // java.security.cert.X509Certificate
    public final void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        this.getDelegate().checkValidity();
    }

    @Override  // java.security.cert.X509Certificate
    public final void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        this.getDelegate().checkValidity(date);
    }

    @Override  // java.security.cert.X509Certificate
    public final int getBasicConstraints() {
        return this.getDelegate().getBasicConstraints();
    }

    @Override  // java.security.cert.X509Extension
    public final Set getCriticalExtensionOIDs() {
        return this.getDelegate().getCriticalExtensionOIDs();
    }

    @Override  // java.security.cert.Certificate
    public final byte[] getEncoded() {
        // Answered without parsing; the clone keeps callers from changing the stored bytes.
        return (byte[]) this.encoded.clone();
    }

    @Override  // java.security.cert.X509Certificate
    public final List getExtendedKeyUsage() throws CertificateParsingException {
        return this.getDelegate().getExtendedKeyUsage();
    }

    @Override  // java.security.cert.X509Extension
    public final byte[] getExtensionValue(String oid) {
        return this.getDelegate().getExtensionValue(oid);
    }

    @Override  // java.security.cert.X509Certificate
    public final Collection getIssuerAlternativeNames() throws CertificateParsingException {
        return this.getDelegate().getIssuerAlternativeNames();
    }

    @Override  // java.security.cert.X509Certificate
    public final Principal getIssuerDN() {
        return this.getDelegate().getIssuerDN();
    }

    @Override  // java.security.cert.X509Certificate
    public final boolean[] getIssuerUniqueID() {
        return this.getDelegate().getIssuerUniqueID();
    }

    @Override  // java.security.cert.X509Certificate
    public final X500Principal getIssuerX500Principal() {
        return this.getDelegate().getIssuerX500Principal();
    }

    @Override  // java.security.cert.X509Certificate
    public final boolean[] getKeyUsage() {
        return this.getDelegate().getKeyUsage();
    }

    @Override  // java.security.cert.X509Extension
    public final Set getNonCriticalExtensionOIDs() {
        return this.getDelegate().getNonCriticalExtensionOIDs();
    }

    @Override  // java.security.cert.X509Certificate
    public final Date getNotAfter() {
        return this.getDelegate().getNotAfter();
    }

    @Override  // java.security.cert.X509Certificate
    public final Date getNotBefore() {
        return this.getDelegate().getNotBefore();
    }

    @Override  // java.security.cert.Certificate
    public final PublicKey getPublicKey() {
        return this.getDelegate().getPublicKey();
    }

    @Override  // java.security.cert.X509Certificate
    public final BigInteger getSerialNumber() {
        return this.getDelegate().getSerialNumber();
    }

    @Override  // java.security.cert.X509Certificate
    public final String getSigAlgName() {
        return this.getDelegate().getSigAlgName();
    }

    @Override  // java.security.cert.X509Certificate
    public final String getSigAlgOID() {
        return this.getDelegate().getSigAlgOID();
    }

    @Override  // java.security.cert.X509Certificate
    public final byte[] getSigAlgParams() {
        return this.getDelegate().getSigAlgParams();
    }

    @Override  // java.security.cert.X509Certificate
    public final byte[] getSignature() {
        return this.getDelegate().getSignature();
    }

    @Override  // java.security.cert.X509Certificate
    public final Collection getSubjectAlternativeNames() throws CertificateParsingException {
        return this.getDelegate().getSubjectAlternativeNames();
    }

    @Override  // java.security.cert.X509Certificate
    public final Principal getSubjectDN() {
        return this.getDelegate().getSubjectDN();
    }

    @Override  // java.security.cert.X509Certificate
    public final boolean[] getSubjectUniqueID() {
        return this.getDelegate().getSubjectUniqueID();
    }

    @Override  // java.security.cert.X509Certificate
    public final X500Principal getSubjectX500Principal() {
        return this.getDelegate().getSubjectX500Principal();
    }

    @Override  // java.security.cert.X509Certificate
    public final byte[] getTBSCertificate() throws CertificateEncodingException {
        return this.getDelegate().getTBSCertificate();
    }

    @Override  // java.security.cert.X509Certificate
    public final int getVersion() {
        return this.getDelegate().getVersion();
    }

    @Override  // java.security.cert.X509Extension
    public final boolean hasUnsupportedCriticalExtension() {
        return this.getDelegate().hasUnsupportedCriticalExtension();
    }

    @Override  // java.security.cert.Certificate
    public final String toString() {
        // Parses too, so printing an unparsable certificate throws IllegalStateException.
        return this.getDelegate().toString();
    }

    @Override  // java.security.cert.Certificate
    public final void verify(PublicKey key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // Each verify overload parses first if needed and passes the delegate's checked exceptions
        // through unchanged.
        this.getDelegate().verify(key);
    }

    @Override  // java.security.cert.Certificate
    public final void verify(PublicKey key, String sigProvider) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        this.getDelegate().verify(key, sigProvider);
    }

    @Override  // java.security.cert.X509Certificate
    public final void verify(PublicKey key, Provider sigProvider) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, CertificateException {
        this.getDelegate().verify(key, sigProvider);
    }
}
