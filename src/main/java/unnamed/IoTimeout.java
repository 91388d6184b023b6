package unnamed;

/**
 * Timeout of a source or sink; NONE never times out.
 */
public class IoTimeout extends Timeout {
    public static final IoTimeout NONE = new IoTimeout() {
        @Override
        public IoTimeout clearTimeout() {
            return this;
        }

        @Override
        public IoTimeout clearDeadline() {
            return this;
        }
    };

    public IoTimeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public IoTimeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }
}
