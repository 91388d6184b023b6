/*
 * Adapts an ImageEffectState so that freeAddress and clearAddress reach a Positions store. Kind 0
 * holds the Positions directly. Kind 1 holds a PositionHost and reads its positions from the
 * holder's state on each call, so a store replaced in that state is picked up.
 */
package unnamed;

public final class PositionController extends ImageEffectState {
    public final int kind;
    public final Object target;

    public PositionController(Positions positions, PositionConfig config) {
        super(config);
        this.kind = 0;
        this.target = positions;
    }

    public PositionController(PositionHost positionHost) {
        super(positionHost.getConfig());
        this.kind = 1;
        this.target = positionHost;
    }

    @Override
    public final void freeAddress(long j) {
        switch (this.kind) {
            case 0:
                ((Positions) this.target).release(j, true, true);
                return;
            default:
                // When the host's state has no positions, both calls do nothing.
                Positions positions = ((PositionHost) this.target).holder.getState().positions;
                if (positions != null) {
                    positions.release(j, true, true);
                }
                return;
        }
    }

    @Override
    public final void clearAddress(long j) {
        switch (this.kind) {
            case 0:
                ((Positions) this.target).clear(j, true);
                return;
            default:
                Positions positions = ((PositionHost) this.target).holder.getState().positions;
                if (positions != null) {
                    positions.clear(j, true);
                }
                return;
        }
    }
}
