/*
 * Adapts an SSLEngine, given parameters and whether it acts as server.
 */
package unnamed;

import javax.net.ssl.SSLEngine;

public interface SslEngineWrapper {
    SSLEngine wrapEngine(SSLEngine sslEngine, SslEngineParams params, boolean isServer);
}
