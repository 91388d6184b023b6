/*
 * Wraps a Netty ByteBuf as content whose reference count is kept in AbstractContent.updater rather
 * than in the buffer. retain raises that count, content() hands the buffer out only while the
 * count is positive, and deallocate releases the buffer, first wiping it when releaseOnClose is
 * set.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class ByteBufContent extends AbstractContent implements ContentHolder {
    public final ByteBuf content;
    public final boolean releaseOnClose;

    public ByteBufContent(ByteBuf content, boolean releaseOnClose) {
        DeviceDetailFactory.requireNonNull("content", content);
        this.content = content;
        this.releaseOnClose = releaseOnClose;
    }

    @Override
    public final Releasable touch(Object msg) {
        this.content.touch(msg);
        return this;
    }

    @Override
    public final void deallocate() {
        // With releaseOnClose set, the buffer goes through ReferenceUtils.wipe before content.release()
        // runs. Without it, only content.release() is called.
        if (this.releaseOnClose) {
            ReferenceUtils.wipe(this.content);
        }
        this.content.release();
    }

    @Override
    public final ContentHolder retain() {
        AbstractContent.updater.retain(this);
        return this;
    }

    @Override
    public final Releasable flush() {
        touch(null);
        return this;
    }

    @Override
    public final ByteBuf content() {
        // This reads the holder's own count, not the buffer's. At 0 the accessor throws
        // IllegalRefCountException carrying that count, so a released holder never exposes its
        // buffer.
        int l = AbstractContent.updater.refCnt(this);
        if (l > 0) {
            return this.content;
        }
        throw new IllegalRefCountException(l);
    }

    @Override
    public final boolean isReleaseOnClose() {
        return this.releaseOnClose;
    }
}
