package unnamed;

/**
 * Holds an optional array of slots together with two flags.
 */
public final class SizedArrayHolder {
    public final boolean cached;

    /**
     * Stored data; {@code null} when created with size 0.
     */
    public final Slot[] slots;

    public final boolean readOnly;

    public SizedArrayHolder(int size, boolean readOnly, boolean cached) {
        // Size 0 leaves slots null rather than an empty array, so readers must check for null. A
        // negative size throws NegativeArraySizeException.
        this.slots = size == 0 ? null : new Slot[size];
        this.readOnly = readOnly;
        this.cached = cached;
    }
}
