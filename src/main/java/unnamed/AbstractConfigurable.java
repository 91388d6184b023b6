package unnamed;

/** Holds the ConfigSource it was built with, or null. */
public abstract class AbstractConfigurable {

    public final ConfigSource configSource;

    public AbstractConfigurable() {
        this.configSource = null;
    }

    public AbstractConfigurable(ConfigSource configSource) {
        this.configSource = configSource;
    }
}
