/*
 * Sink with two modes set by kind. Kind 0 runs each write, flush and close of another WrappingSink
 * inside an AsyncTimeout's enter/exit window, and turns a timed-out exit into the timeout's
 * exception. Any other kind copies buffer segments straight into an OutputStream, checking a
 * Timeout before each segment. The types held in out and delegate change with kind: AsyncTimeout
 * and the inner sink for kind 0, OutputStream and Timeout otherwise.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class WrappingSink implements Sink {
    public final int kind;
    public final Object out;
    public final Object delegate;

    /**
     * Callers must pair kind with matching objects; otherwise the casts in each method throw
     * ClassCastException.
     */
    public WrappingSink(int kind, Object out, Object delegate) {
        this.kind = kind;
        this.out = out;
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.out;
                    WrappingSink sink = (WrappingSink) this.delegate;
                    // enter runs before the inner call and exit after it; a true result from exit
                    // turns the outcome into the timeout's exception.
                    asyncTimeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            // When exit reports true, an IOException is replaced by the timeout's
                            // exception built from it; otherwise the IOException is rethrown as
                            // is.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    // Even a successful close throws when exit reports true, with no cause
                    // attached.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException((IOException) null);
                    }
                    break;
                default:
                    ((OutputStream) this.out).close();
                    break;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        // Kind 0 exposes its AsyncTimeout as its timeout; other kinds return the Timeout passed in
        // as delegate.
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.out;
            default:
                return (Timeout) this.delegate;
        }
    }

    @Override
    public final void write(Buffer buffer, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    ClassNames.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    // Bytes go to the inner sink in chunks, each under its own enter/exit window.
                    // byteCount counts down to 0, and a zero byteCount writes nothing.
                    while (byteCount > 0) {
                        Segment segment = buffer.head;
                        long toWrite = 0;
                        // Sums whole segments until the total reaches 65536 or byteCount, so a
                        // chunk can exceed 65536 by part of a segment. For example, with 100000
                        // bytes in 8192-byte segments, eight segments make exactly 65536 for the
                        // first chunk, and the next pass sends the remaining 34464.
                        while (true) {
                            if (toWrite >= 65536) {
                                break;
                            }
                            toWrite += (long) (segment.limit - segment.pos);
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            } else {
                                segment = segment.next;
                                segment.getClass();
                            }
                        }
                        AsyncTimeout asyncTimeout = (AsyncTimeout) this.out;
                        WrappingSink sink = (WrappingSink) this.delegate;
                        asyncTimeout.enter();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The inner sink consumes the bytes it writes, so the next pass
                                // starts from the new buffer.head.
                                sink.write(buffer, toWrite);
                            } catch (IOException e) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable th) {
                            asyncTimeout.exit();
                            throw th;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException((IOException) null);
                        }
                        byteCount -= toWrite;
                    }
                    break;
                default:
                    ClassNames.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    while (byteCount > 0) {
                        ((Timeout) this.delegate).throwIfReached();
                        // Each pass writes at most the bytes left in the head segment, after
                        // checking the timeout, so a reached deadline stops the copy between
                        // segments.
                        Segment segment = buffer.head;
                        segment.getClass();
                        // 确定剩余字节数，但不超过Segment剩余的空间（从当前位置到限制）
                        int count = (int) Math.min(byteCount, segment.limit - segment.pos);
                        ((OutputStream) this.out).write(segment.data, segment.pos, count);
                        // Advancing pos and shrinking buffer.size keep the buffer in step with
                        // what the stream took. A fully read segment is unlinked from the head and
                        // returned to SegmentPool.
                        int pos = segment.pos + count;
                        segment.pos = pos;
                        byteCount -= (long) count;
                        buffer.size -= (long) count;
                        if (pos == segment.limit) {
                            buffer.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                    }
                    break;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.out;
                    WrappingSink sink = (WrappingSink) this.delegate;
                    asyncTimeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException((IOException) null);
                    }
                    break;
                default:
                    // 刷新底层的 OutputStream
                    ((OutputStream) this.out).flush();
                    break;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                // 构建字符串 "AsyncTimeout.sink(" + sink + ")"
                return "AsyncTimeout.sink(" + ((WrappingSink) this.delegate) + ")";
            default:
                // 构建字符串 "sink(" + out + ")"
                return "sink(" + ((OutputStream) this.out) + ")";
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
