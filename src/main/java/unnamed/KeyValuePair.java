package unnamed;

/**
 * A key and its value, as put into a Bundle.
 */
public final class KeyValuePair {
    public final String first;
    public final Object second;

    public KeyValuePair(String first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof KeyValuePair && this.first.equals(((KeyValuePair) other).first)
                && java.util.Objects.equals(this.second, ((KeyValuePair) other).second));
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
