/*
 * Sink bound to one r21 owner. Writes go to d through f, and b sends data from d while d.d is at
 * least 16384, on flush, and on close. Each send in b waits on the owner's monitor while the
 * owner's e has reached its f, unless c or e is set or the owner's m is nonzero. It then takes at
 * most f - e bytes, adds them to the owner's e, and hands them to the owner's b.q with a final
 * flag. close sends what remains, or an empty final send when nothing is pending and m was 0, then
 * sets e, flushes and calls the owner's a.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class o21 implements vm2 {
    /**
     * Set once close has run; a second close returns at the first check.
     */
    public boolean e;
    public final boolean c;
    public final wo d = new wo();
    public final r21 f;

    public o21(r21 owner, boolean finished) {
        this.f = owner;
        this.c = finished;
    }

    public final void b(boolean lastFrame) {
        try {
            r21 owner = this.f;
            long toWrite;
            boolean finishStream;
            synchronized (owner) {
                owner.l.h();
                try {
                    // 等待写窗口有空间，或已结束、已关闭、出错
                    while (owner.e >= owner.f && !this.c && !this.e) {
                        int errorCode;
                        synchronized (owner) {
                            errorCode = owner.m;
                        }
                        if (errorCode != 0) {
                            break;
                        }
                        try {
                            owner.wait();
                        } catch (InterruptedException interrupted) {
                            Thread.currentThread().interrupt();
                            // An interrupt restores the thread's interrupt flag and is raised as
                            // InterruptedIOException.
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    owner.l.k();
                }
                owner.b();
                toWrite = Math.min(owner.f - owner.e, this.d.d);
                owner.e += toWrite;
                // The final flag is passed only when this send takes everything in d; a partial
                // send leaves the flag off, and close's loop calls b again for the rest.
                finishStream = lastFrame && toWrite == this.d.d;
            }
            this.f.l.h();
            try {
                r21 writingOwner = this.f;
                writingOwner.b.q(writingOwner.a, finishStream, this.d, toWrite);
            } finally {
                this.f.l.k();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked exceptions included, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        r21 owner = this.f;
        byte[] emptyBytes = wx2.a;
        boolean noError;
        synchronized (owner) {
            if (this.e) {
                return;
            }
            synchronized (owner) {
                noError = owner.m == 0;
            }
        }
        r21 closingOwner = this.f;
        // While the owner's j.c is set, close sends neither data nor a final send, but it still
        // marks the sink closed, flushes and calls the owner's a.
        if (!closingOwner.j.c) {
            if (this.d.d > 0L) {
                while (this.d.d > 0L) {
                    b(true);
                }
            } else if (noError) {
                closingOwner.b.q(closingOwner.a, true, null, 0L);
            }
        }
        synchronized (this.f) {
            this.e = true;
        }
        this.f.b.flush();
        this.f.a();
    }

    @Override
    public final ys2 d() {
        return this.f.l;
    }

    @Override
    public final void f(wo source, long byteCount) {
        byte[] emptyBytes = wx2.a;
        wo pending = this.d;
        pending.f(source, byteCount);
        // Sends only while at least 16384 bytes are pending, and a single send can take everything
        // the owner allows, so small writes just accumulate until flush or close.
        while (pending.d >= 16384L) {
            b(false);
        }
    }

    @Override
    public final void flush() {
        r21 owner = this.f;
        byte[] emptyBytes = wx2.a;
        synchronized (owner) {
            owner.b();
        }
        while (this.d.d > 0L) {
            b(false);
            this.f.b.flush();
        }
    }

    // 不声明即可抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
