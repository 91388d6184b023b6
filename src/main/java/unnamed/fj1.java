package unnamed;

/**
 * MQTT packet that carries a packet identifier; r() is its fixed header byte.
 */
public abstract class fj1 {
    public final int packetIdentifier;

    public fj1(int packetIdentifier) {
        this.packetIdentifier = packetIdentifier;
    }

    public abstract int r();
}
