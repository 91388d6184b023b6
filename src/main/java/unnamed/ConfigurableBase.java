/*
 * Makes AbstractConfigurable instantiable, with or without a ConfigSource passed to super.
 */
package unnamed;

public class ConfigurableBase extends AbstractConfigurable {
    public ConfigurableBase() {
    }

    public ConfigurableBase(ConfigSource configSource) {
        super(configSource);
    }
}
