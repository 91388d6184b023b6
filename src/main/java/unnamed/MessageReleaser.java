/*
 * Releases objects that implement Releasable and ignores all others. releaseQuietly catches
 * anything thrown and logs it with the object instead of propagating it.
 */
package unnamed;

public abstract class MessageReleaser {
    public static final Logger2 LOG = LoggerFactory2.getLogger(MessageReleaser.class.getName());

    static {
        // Registers "touch" as an exclusion for this class with LeakDetector.
        String[] internalArg = {"touch"};
        LeakDetector.addExclusions(MessageReleaser.class, internalArg);
    }

    public static void release(Object obj) {
        if (obj instanceof Releasable) {
            Releasable prepare = (Releasable) obj;
            prepare.release();
        }
    }

    public static void releaseQuietly(Object obj) {
        try {
            release(obj);
        } catch (Throwable th) {
            Logger2 logger = LOG;
            logger.error(obj, th, "Failed to release a message: {}");
        }
    }
}
