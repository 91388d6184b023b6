/*
 * Navigation directions for one action, carrying a source album id, an array of template ids and
 * an operation type. getArguments packs the three values into a Bundle under fixed keys,
 * getActionId returns the action's resource id, and equals, hashCode and toString treat the object
 * as a value made of the same three fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.album.model.AlbumOperationType;

import java.io.Serializable;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailToDestinationAction implements NavDirections {
    public final String sourceAlbumId;
    public final String[] templateIds;
    public final AlbumOperationType operationType;

    public AlbumDetailToDestinationAction(String sourceAlbumId, String[] templateIds, AlbumOperationType operationType) {
        this.sourceAlbumId = sourceAlbumId;
        this.templateIds = templateIds;
        this.operationType = operationType;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys sourceAlbumId, templateIds and operationType must match the names the receiving
        // screen reads.
        bundle.putString("sourceAlbumId", sourceAlbumId);
        bundle.putStringArray("templateIds", templateIds);
        // The check looks at the declared class, not the value, so every call takes the same
        // branch; the receiver must read operationType with the matching getter, getParcelable or
        // getSerializable.
        if (Parcelable.class.isAssignableFrom(AlbumOperationType.class)) {
            Object parcelableType = operationType;
            bundle.putParcelable("operationType", (Parcelable) parcelableType);
        } else if (Serializable.class.isAssignableFrom(AlbumOperationType.class)) {
            Object serializableType = this.operationType;
            bundle.putSerializable("operationType", (Serializable) serializableType);
        } else {
            throw new UnsupportedOperationException(AlbumOperationType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_albumDetailFragment_to_albumDestinationFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlbumDetailToDestinationAction) {
                AlbumDetailToDestinationAction other = (AlbumDetailToDestinationAction) obj;
                // Template ids are compared by content with Arrays.equals, so arrays holding the
                // same ids in the same order are equal. The operation type is compared by
                // reference.
                if (Intrinsics.areEqual(this.sourceAlbumId, other.sourceAlbumId) && Arrays.equals(this.templateIds, other.templateIds) && this.operationType == other.operationType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (s*31 + t)*31 + o, where s, t and o are the hashes of the id, the array
        // contents and the type. sourceAlbumId and operationType must be non-null here, while a
        // null array hashes to 0. Example: an id hash of 2, a null array and a type hash of 5 give
        // (62+0)*31+5 = 1927.
        return this.operationType.hashCode() + ((Arrays.hashCode(this.templateIds) + (this.sourceAlbumId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the ids as [a, b], and a null array prints as null.
        String ids = Arrays.toString(this.templateIds);
        return Format.startBuilder("ActionAlbumDetailFragmentToAlbumDestinationFragment(sourceAlbumId=", this.sourceAlbumId,
                ", templateIds=", ids, ", operationType=").append(this.operationType).append(")").toString();
    }
}
