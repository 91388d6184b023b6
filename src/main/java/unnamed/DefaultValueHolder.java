/*
 * Holds one value wrapper and delegates equality and hashing to it. DEFAULT wraps the DISPATCHER
 * value, so holders built around an equal wrapper compare equal to it.
 */
package unnamed;

public final class DefaultValueHolder implements DispatcherHolder {
    public static final DefaultValueHolder DEFAULT = new DefaultValueHolder(DISPATCHER);
    public final ValueWrapper value;

    public DefaultValueHolder(ValueWrapper valueWrapper) {
        this.value = valueWrapper;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return (object instanceof DefaultValueHolder) && this.value.equals(((DefaultValueHolder) object).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
