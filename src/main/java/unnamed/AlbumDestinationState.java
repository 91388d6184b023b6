package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.talvirio.inkco.feature.album.model.AlbumOperationType;

import java.io.Serializable;

/**
 * Arguments of the move/copy target page: the album the photos come from, the photos' template
 * ids and whether they are moved or copied.
 */
public final class AlbumDestinationState implements NavArgs {
    public final String sourceAlbumId;
    public final String[] templateIds;
    public final AlbumOperationType operationType;
    /** The source album id, as the target list compares against it. */
    public final String query;
    /** The template ids to move or copy. */
    public final String[] existingNames;

    public AlbumDestinationState(String sourceAlbumId, String[] templateIds, AlbumOperationType operationType) {
        this.sourceAlbumId = sourceAlbumId;
        this.templateIds = templateIds;
        this.operationType = operationType;
        this.query = sourceAlbumId;
        this.existingNames = templateIds;
    }

    /** Reads the three required arguments; a missing one fails with IllegalArgumentException. */
    public static AlbumDestinationState fromBundle(Bundle bundle) {
        bundle.setClassLoader(AlbumDestinationState.class.getClassLoader());
        String sourceAlbumId = bundle.getString("sourceAlbumId");
        if (sourceAlbumId == null) {
            throw new IllegalArgumentException("Required argument \"sourceAlbumId\" is missing and does not have an android:defaultValue");
        }
        String[] templateIds = bundle.getStringArray("templateIds");
        if (templateIds == null) {
            throw new IllegalArgumentException("Required argument \"templateIds\" is missing and does not have an android:defaultValue");
        }
        Object type = bundle.get("operationType");
        if (!(type instanceof AlbumOperationType)) {
            throw new IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue");
        }
        return new AlbumDestinationState(sourceAlbumId, templateIds, (AlbumOperationType) type);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("sourceAlbumId", this.sourceAlbumId);
        bundle.putStringArray("templateIds", this.templateIds);
        bundle.putSerializable("operationType", (Serializable) this.operationType);
        return bundle;
    }
}
