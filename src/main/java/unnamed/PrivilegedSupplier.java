package unnamed;

import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.security.PrivilegedAction;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Privileged actions chosen by kind. Kind 1 finds where an SSLContext keeps its trust manager and
 * returns a WrappedTrustManager that swaps it (or the Throwable that stopped it); kind 4 lists a
 * network interface's sub-interfaces.
 */
public final class PrivilegedSupplier implements PrivilegedAction {
    public final int kind;
    public final Object target;

    public PrivilegedSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 1:
                return findTrustManagerField((SSLContext) this.target);
            case 4:
                return ((NetworkInterface) this.target).getSubInterfaces();
            default:
                return null;
        }
    }

    private static Object findTrustManagerField(SSLContext context) {
        try {
            final long spiOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SSLContext.class.getDeclaredField("contextSpi"));
            Object spi = UnsafeAccess.UNSAFE.getObject(context, spiOffset);
            if (spi != null) {
                for (Class type = spi.getClass(); type != null; type = type.getSuperclass()) {
                    Field field;
                    try {
                        field = type.getDeclaredField("trustManager");
                    } catch (NoSuchFieldException ignore) {
                        continue;
                    }
                    final long tmOffset = UnsafeAccess.UNSAFE.objectFieldOffset(field);
                    if (UnsafeAccess.UNSAFE.getObject(spi, tmOffset) instanceof X509ExtendedTrustManager) {
                        return (WrappedTrustManager) manager -> {
                            try {
                                SSLContext wrapped = SSLContext.getInstance("TLS");
                                wrapped.init(null, new X509TrustManager[]{manager}, null);
                                Object wrappedSpi = UnsafeAccess.UNSAFE.getObject(wrapped, spiOffset);
                                if (wrappedSpi != null) {
                                    Object tm = UnsafeAccess.UNSAFE.getObject(wrappedSpi, tmOffset);
                                    if (tm instanceof X509ExtendedTrustManager) {
                                        return (X509TrustManager) tm;
                                    }
                                }
                            } catch (Exception ignore) {
                                // keeps the manager as it is
                            }
                            return manager;
                        };
                    }
                }
            }
            throw new NoSuchFieldException();
        } catch (NoSuchFieldException | SecurityException e) {
            return e;
        }
    }
}
