package unnamed;

import android.os.Parcelable;

/** A Parcelable value read back from a Bundle. */
public interface ParcelableEntry extends Parcelable {
}
