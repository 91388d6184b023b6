package unnamed;

/**
 * Client bootstrap; config describes its settings.
 */
public final class Bootstrap extends AbstractBootstrap {
    public final Object config = new Object() {
        @Override
        public String toString() {
            return "group: " + group + ", channelFactory: " + channelFactory + ", handler: " + handler
                    + ", options: " + options + ", attrs: " + attrs;
        }
    };

    public Bootstrap() {
    }

    public Bootstrap(Bootstrap bootstrap) {
        super(bootstrap);
    }
}
