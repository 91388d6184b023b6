/*
 * Keeps an on/off flag for a node and keeps its owning EventChannel's activeCount in step with it,
 * adding one on activation and subtracting one on deactivation. Each switch to active also asks
 * the channel to dispatch this node. Subclasses supply isReady and may override the empty onDetach
 * and handleEvent defaults.
 */
package unnamed;

public abstract class ActivatableNode {
    public boolean active;
    public int order;
    public final EventChannel owner;
    public final NodeCallback scheduler;

    public void onDetach() {

    }

    public ActivatableNode(EventChannel eventChannel, NodeCallback callback) {
        this.owner = eventChannel;
        this.order = -1;
        this.scheduler = callback;
    }

    public abstract boolean isReady();

    /**
     * Does nothing when the flag is unchanged, so repeated calls with the same value never move
     * the count twice.
     */
    public final void setActive(boolean z) {
        if (z != this.active) {
            this.active = z;
            EventChannel eventChannel = this.owner;
            int i = eventChannel.activeCount;
            eventChannel.activeCount = (this.active ? 1 : -1) + i;
            // changingActiveCount marks an update in progress, so only the outermost call runs the
            // loop below.
            if (!eventChannel.changingActiveCount) {
                eventChannel.changingActiveCount = true;
                // Repeat until the count stops changing during the update.
                while (true) {
                    try {
                        int i2 = eventChannel.activeCount;
                        if (i == i2) {
                            break;
                        } else {
                            i = i2;
                        }
                    } catch (Throwable th) {
                        // The guard is cleared before rethrowing so that later calls are not shut
                        // out of the loop.
                        eventChannel.changingActiveCount = false;
                        throw th;
                    }
                }
                eventChannel.changingActiveCount = false;
            }
            if (this.active) {
                eventChannel.dispatch(this);
            }
        }
    }

    public boolean handleEvent(EventSource source) {
        return false;
    }
}
