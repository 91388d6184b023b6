/*
 * a() returns the current thread's gd, building it on the first call with a new cf stored as e.
 * Fields c and d are constructed with a reference to the new instance.
 */
package unnamed;

import java.util.ArrayList;

public final class gd {
    public static final ThreadLocal i = new ThreadLocal();
    public cf h;
    public final cf e;
    public final ce1 c = new ce1(8, this);
    public final e4 d = new e4(1, this);
    public final ArrayList b = new ArrayList();
    public final gm2 a = new gm2(0);
    public boolean f = false;
    public float g = 1.0f;

    public gd(cf clock) {
        this.e = clock;
    }

    // One instance per thread, created on first use.
    public static gd a() {
        ThreadLocal threadLocal = i;
        if (threadLocal.get() == null) {
            // The instance is stored before it is read back, so every later call on this thread
            // returns the same object.
            threadLocal.set(new gd(new cf(3)));
        }
        return (gd) threadLocal.get();
    }
}
