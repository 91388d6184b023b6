package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * Field offsets of kotlinx.coroutines' JobSupport, for reading its fields with Unsafe:
 * parentHandleOffset locates the job's handle to its parent.
 */
public final class JobSupportFields {
    public static final long parentHandleOffset;

    static {
        try {
            parentHandleOffset = UnsafeAccess.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private JobSupportFields() {
    }
}
