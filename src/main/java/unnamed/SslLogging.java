package unnamed;

/**
 * The logger of the SSL context code.
 */
public final class SslLogging {
    public static final Logger2 LOGGER = LoggerFactory2.getLogger("io.netty.handler.ssl.ReferenceCountedOpenSslContext");

    private SslLogging() {
    }
}
