/*
 * Builds, at class load, a table that turns an AlbumOperationType ordinal into a switch case
 * number.
 */
package unnamed;

import com.talvirio.inkco.feature.album.model.AlbumOperationType;

/**
 * Maps {@link AlbumOperationType} ordinals to the case labels of switches over that enum.
 */
public abstract class AlbumOperationTypeMap {

    public static final int[] $SwitchMap$com$talvirio$inkco$feature$album$model$AlbumOperationType;

    static {
        // Sized to every constant so that unlisted ones stay 0 and match no case; each catch lets
        // loading continue if a constant is absent at run time.
        int[] caseLabels = new int[AlbumOperationType.values().length];
        try {
            caseLabels[AlbumOperationType.MOVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseLabels[AlbumOperationType.COPY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$talvirio$inkco$feature$album$model$AlbumOperationType = caseLabels;
    }
}
