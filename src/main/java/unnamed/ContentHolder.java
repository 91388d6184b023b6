package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * A reference-counted holder of a buffer's content.
 */
public interface ContentHolder extends Releasable {
    ByteBuf content();

    ContentHolder retain();

    /** True when the content is wiped before it is released (sensitive data). */
    boolean isReleaseOnClose();
}
