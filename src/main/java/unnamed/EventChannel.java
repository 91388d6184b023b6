package unnamed;

/**
 * Holds a value and the nodes observing it (AndroidX LiveData): activeCount counts the active
 * nodes, and dispatch brings a node that turned active up to the current version.
 */
public class EventChannel {
    public int activeCount;
    public boolean changingActiveCount;
    /** Version of the value; -1 until a value is set, like a node's order. */
    public int version = -1;
    public Object value;

    /** Sets the value and makes it the next version. */
    public void setValue(Object value) {
        this.value = value;
        this.version++;
    }

    /**
     * Considers a node for the current value: an inactive node is skipped, a node no longer
     * ready is turned inactive, a node that has seen this version is left alone.
     */
    public void dispatch(ActivatableNode node) {
        if (!node.active) {
            return;
        }
        if (!node.isReady()) {
            node.setActive(false);
            return;
        }
        if (node.order >= this.version) {
            return;
        }
        node.order = this.version;
    }
}
