/*
 * A ValueProvider that ignores the map it is given and always returns the value it was built with.
 * Two providers are equal when their values are equal.
 */
package unnamed;

public final class ConstantProvider implements ValueProvider {
    public final ProvidedValue value;

    public ConstantProvider(ProvidedValue value) {
        this.value = value;
    }

    @Override
    public Object readValue(LocalValueMap map) {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // value is dereferenced directly here and in hashCode, so it must not be null.
        return obj instanceof ConstantProvider && this.value.equals(((ConstantProvider) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
