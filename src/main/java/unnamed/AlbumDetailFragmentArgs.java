/*
 * Carries the four arguments an album detail screen is opened with and rebuilds them from a
 * Bundle. fromBundle checks albumId, albumName and albumType in that order, and each needs both a
 * key and a non-null string, while albumColorIndex is optional. equals, hashCode and toString all
 * work from the same four fields.
 */
package unnamed;

import android.os.Bundle;

public final class AlbumDetailFragmentArgs implements zr1 {
    public final String albumId;
    public final String albumName;
    public final String albumType;
    public final int albumColorIndex;

    /**
     * The constructor takes albumColorIndex second, unlike the field order, so positional calls
     * pass id, index, name, type.
     */
    public AlbumDetailFragmentArgs(String albumId, int albumColorIndex, String albumName, String albumType) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.albumType = albumType;
        this.albumColorIndex = albumColorIndex;
    }

    public static final AlbumDetailFragmentArgs fromBundle(Bundle bundle) {
        int colorIndex;
        // The class loader is set before any read so the bundle's contents are unpacked with this
        // app's classes.
        bundle.setClassLoader(AlbumDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("albumId")) {
            // A missing key goes to ExceptionThrower.throwIllegalArgument; the return null after
            // it is reached only if that call returns.
            ExceptionThrower.throwIllegalArgument("Required argument \"albumId\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Bundle.getString also gives null when the key maps to a non-String value, so that case
        // ends in the non-null message rather than the missing-key one.
        String albumId = bundle.getString("albumId");
        if (albumId != null) {
            if (!bundle.containsKey("albumName")) {
                ExceptionThrower.throwIllegalArgument("Required argument \"albumName\" is missing and does not have an android:defaultValue");
                return null;
            }
            String albumName = bundle.getString("albumName");
            if (albumName != null) {
                if (!bundle.containsKey("albumType")) {
                    ExceptionThrower.throwIllegalArgument("Required argument \"albumType\" is missing and does not have an android:defaultValue");
                    return null;
                }
                String albumType = bundle.getString("albumType");
                if (albumType != null) {
                    // albumColorIndex is the only optional argument. Example: albumId "a1",
                    // albumName "Trip" and albumType "x" with no index key give an instance with
                    // albumColorIndex 0.
                    if (bundle.containsKey("albumColorIndex")) {
                        colorIndex = bundle.getInt("albumColorIndex");
                        return new AlbumDetailFragmentArgs(albumId, colorIndex, albumName, albumType);
                    } else {
                        colorIndex = 0;
                        return new AlbumDetailFragmentArgs(albumId, colorIndex, albumName, albumType);
                    }
                }
                ExceptionThrower.throwIllegalArgument("Argument \"albumType\" is marked as non-null but was passed a null value.");
                return null;
            }
            ExceptionThrower.throwIllegalArgument("Argument \"albumName\" is marked as non-null but was passed a null value.");
            return null;
        }
        ExceptionThrower.throwIllegalArgument("Argument \"albumId\" is marked as non-null but was passed a null value.");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumDetailFragmentArgs)) {
            return false;
        }
        AlbumDetailFragmentArgs albumDetailFragmentArgs = (AlbumDetailFragmentArgs) obj;
        return this.albumId.equals(albumDetailFragmentArgs.albumId) && this.albumName.equals(albumDetailFragmentArgs.albumName) && this.albumType.equals(albumDetailFragmentArgs.albumType) && this.albumColorIndex == albumDetailFragmentArgs.albumColorIndex;
    }

    @Override
    public final int hashCode() {
        // Draws on the same four fields equals compares, so equal instances hash alike.
        return Integer.hashCode(this.albumColorIndex) + HashUtils.combine(this.albumType, HashUtils.combine(this.albumName, this.albumId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Example output: AlbumDetailFragmentArgs(albumId=a1, albumName=Trip, albumType=x,
        // albumColorIndex=0).
        StringBuilder sb = new StringBuilder("AlbumDetailFragmentArgs(albumId=");
        sb.append(this.albumId);
        sb.append(", albumName=");
        sb.append(this.albumName);
        sb.append(", albumType=");
        sb.append(this.albumType);
        sb.append(", albumColorIndex=");
        sb.append(this.albumColorIndex);
        sb.append(')');
        return sb.toString();
    }
}
