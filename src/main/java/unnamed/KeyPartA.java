package unnamed;

/**
 * A UTF-8 text value of an MQTT message (reason string, client id ...).
 */
public final class KeyPartA {
    public final String text;

    public KeyPartA(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyPartA && this.text.equals(((KeyPartA) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
