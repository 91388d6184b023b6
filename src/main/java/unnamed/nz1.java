package unnamed;

import okio.ForwardingSource;

/**
 * A peek of a buffered source: reads ahead without consuming what the upstream source will
 * return next (BufferedSource.peek).
 */
public final class nz1 extends ForwardingSource {
    public nz1(sa2 upstream) {
        super(upstream.source.peek());
    }
}
