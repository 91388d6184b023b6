/*
 * Wraps encoded certificate bytes as a javax.security.cert.X509Certificate that defers parsing.
 * The first call that needs a parsed field builds a delegate through getDelegate, and later calls
 * reuse it; every other method forwards to that delegate. getEncoded alone answers from the raw
 * bytes, so it works even if they never parse.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.util.Date;

import javax.security.cert.CertificateException;
import javax.security.cert.CertificateExpiredException;
import javax.security.cert.CertificateNotYetValidException;
import javax.security.cert.X509Certificate;

public final class LazyX509Certificate extends X509Certificate {
    /**
     * Null until the first successful parse. A failed parse leaves it null, so the next call tries
     * again.
     */
    public X509Certificate delegate;
    /**
     * Kept by reference, not copied, so later changes to the caller's array alter what gets parsed
     * and returned.
     */
    public final byte[] encoded;

    public LazyX509Certificate(byte[] bytes) {
        NullChecks.checkParameter("bytes", bytes);
        this.encoded = bytes;
    }

    // Parses the encoded bytes on first use
    public final X509Certificate getDelegate() {
        X509Certificate certificate = this.delegate;
        if (certificate == null) {
            try {
                // Parsing errors become IllegalStateException, so every forwarding method can
                // throw it unchecked, even those whose declared exceptions concern validity or
                // signatures.
                certificate = X509Certificate.getInstance(this.encoded);
                this.delegate = certificate;
                return certificate;
            } catch (CertificateException e) {
                throw new IllegalStateException(e);
            }
        }
        return certificate;
    }

    @Override // javax.security.cert.X509Certificate
    public final void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        getDelegate().checkValidity(date);
    }

    @Override // javax.security.cert.X509Certificate
    public final void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        // Checks against the current time. A parse failure surfaces as IllegalStateException, not
        // as an expiry exception.
        getDelegate().checkValidity();
    }

    @Override // javax.security.cert.Certificate
    public final void verify(PublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException, CertificateException {
        getDelegate().verify(publicKey);
    }

    @Override // javax.security.cert.Certificate
    public final byte[] getEncoded() {
        // Returns a copy, so callers cannot change the stored bytes through the result.
        return (byte[]) this.encoded.clone();
    }

    @Override // javax.security.cert.X509Certificate
    public final Principal getIssuerDN() {
        return getDelegate().getIssuerDN();
    }

    @Override // javax.security.cert.X509Certificate
    public final Date getNotAfter() {
        return getDelegate().getNotAfter();
    }

    @Override // javax.security.cert.X509Certificate
    public final Date getNotBefore() {
        return getDelegate().getNotBefore();
    }

    @Override // javax.security.cert.Certificate
    public final PublicKey getPublicKey() {
        return getDelegate().getPublicKey();
    }

    @Override // javax.security.cert.X509Certificate
    public final BigInteger getSerialNumber() {
        return getDelegate().getSerialNumber();
    }

    @Override // javax.security.cert.X509Certificate
    public final String getSigAlgName() {
        return getDelegate().getSigAlgName();
    }

    @Override // javax.security.cert.X509Certificate
    public final String getSigAlgOID() {
        return getDelegate().getSigAlgOID();
    }

    @Override // javax.security.cert.X509Certificate
    public final byte[] getSigAlgParams() {
        return getDelegate().getSigAlgParams();
    }

    @Override // javax.security.cert.X509Certificate
    public final Principal getSubjectDN() {
        return getDelegate().getSubjectDN();
    }

    @Override // javax.security.cert.X509Certificate
    public final int getVersion() {
        return getDelegate().getVersion();
    }

    @Override // javax.security.cert.Certificate
    public final String toString() {
        // toString also parses, so logging a malformed certificate throws IllegalStateException
        // instead of printing.
        return getDelegate().toString();
    }

    @Override // javax.security.cert.Certificate
    public final void verify(PublicKey publicKey, String sigProvider) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException, CertificateException {
        // Same check as the one-argument verify, but the signature code comes from the named
        // provider.
        getDelegate().verify(publicKey, sigProvider);
    }
}
