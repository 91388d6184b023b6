/*
 * Starting from the first presented certificate, the chain grows by one link per pass, for at most
 * nine passes. Each pass prefers an issuer from the trust anchor finder over one picked from the
 * remaining presented certificates. Presented certificates that become links are removed from the
 * working queue, so none is used twice. Any throwable, checked or not, leaves unwrapped through
 * sneakyThrow. Equality and hashing depend only on the finder.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a certificate chain from the presented certificates up to a trusted anchor.
 *
 * <p>Each step either asks the trust anchor finder for a trusted issuer or looks for the
 * presented certificate that signed the current one. The chain is complete once a trusted
 * self-signed certificate is reached.
 */
public final class CertificateChainBuilder extends DimensionBase {
    public final TrustAnchorFinder  trustAnchorFinder;

    public CertificateChainBuilder(TrustAnchorFinder trustAnchorFinder) {
        this.trustAnchorFinder = trustAnchorFinder;
    }

    @Override
    public final List buildCertificateChain(List certs, String hostname) {
        try {
            certs.getClass();
            hostname.getClass();

            // Working copy, so matched certificates can be removed without touching the caller's
            // list; its first entry is the leaf and seeds the chain.
            ArrayDeque queue = new ArrayDeque(certs);
            ArrayList chain = new ArrayList();
            Object first = queue.removeFirst();
            first.getClass();

            chain.add(first);

            boolean foundTrustedCertificate = false;
            // Nine passes at most; if the loop runs out without reaching a self-signed anchor, the
            // chain is reported as too long.
            nextCertificate:
            for (int i = 0; i < 9; i++) {
                Object last = chain.get(chain.size() - 1);
                last.getClass();

                X509Certificate toVerify = (X509Certificate) last;
                X509Certificate trustAnchor = trustAnchorFinder.findTrustAnchor(toVerify);
                if (trustAnchor != null) {
                    // The anchor is appended unless the leaf itself is that anchor, so a lone
                    // trusted leaf is not listed twice.
                    if (chain.size() > 1 || !toVerify.equals(trustAnchor)) {
                        chain.add(trustAnchor);
                    }
                    // Only a self-signed anchor whose signature verifies with its own key ends the
                    // chain. Otherwise the next pass looks for that anchor's issuer.
                    if (Intrinsics.areEqual(trustAnchor.getIssuerDN(), trustAnchor.getSubjectDN())) {
                        try {
                            trustAnchor.verify(trustAnchor.getPublicKey());
                            return chain;
                        } catch (GeneralSecurityException unused) {
                        }
                    }
                    // Records that a trusted certificate is already in the chain, so running out
                    // of presented issuers later returns the chain instead of failing.
                    foundTrustedCertificate = true;
                } else {
                    Iterator it = queue.iterator();

                    it.getClass();

                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();

                        X509Certificate signingCert = (X509Certificate) next;
                        // A candidate must name the current certificate's issuer as its subject
                        // and must also have signed it; a name match with a failing signature is
                        // skipped and the search goes on.
                        if (Intrinsics.areEqual(toVerify.getIssuerDN(), signingCert.getSubjectDN())) {
                            try {
                                toVerify.verify(signingCert.getPublicKey());
                            } catch (GeneralSecurityException unused2) {
                                continue;
                            }
                            it.remove();
                            chain.add(signingCert);
                            continue nextCertificate;
                        }
                    }

                    // No remaining presented certificate signed this one, so fail only if no
                    // trusted certificate was ever reached.
                    if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                    }
                    return chain;
                }
            }

            throw new SSLPeerUnverifiedException("Certificate chain too long: " + chain);
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is, including checked exceptions, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return (object instanceof CertificateChainBuilder) && Intrinsics.areEqual(((CertificateChainBuilder) object).trustAnchorFinder, this.trustAnchorFinder);
    }

    @Override
    public final int hashCode() {
        return this.trustAnchorFinder.hashCode();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
