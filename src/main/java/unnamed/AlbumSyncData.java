/*
 * Immutable record of one album's sync state, whose equality and hashing use all six fields, plus
 * a lookup key derived from the album type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumSyncData {
    public final String albumId;
    public final TopicSource albumType;
    public final String albumName;
    public final int photoCount;
    public final List coverUrls;
    public final boolean defaultAlbumChanged;

    public AlbumSyncData(String albumId, final TopicSource albumType, final String albumName, final int photoCount, final List coverUrls, final boolean defaultAlbumChanged) {
        // The id, type and name are checked for null here, but coverUrls is not, so it may be
        // null.
        albumId.getClass();
        albumType.getClass();
        albumName.getClass();
        this.albumId = albumId;
        this.albumType = albumType;
        this.albumName = albumName;
        this.photoCount = photoCount;
        this.coverUrls = coverUrls;
        this.defaultAlbumChanged = defaultAlbumChanged;
    }

    /** The same key as getAlbumKey. */
    public final String getKey() {
        return getAlbumKey();
    }

    /**
     * Ordinal 0 maps to "DEFAULT" and ordinal 1 to "SYSTEM_RECOMMENDATION", so every album of
     * those types shares one key; only ordinal 2 uses the album's own id, and any other ordinal
     * reaches the unexpected-case thrower.
     */
    public final String getAlbumKey() {
        int ordinal = albumType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return albumId;
                }
                ExceptionThrower.throwUnexpectedCase();
                return null;
            }
            return "SYSTEM_RECOMMENDATION";
        }
        return "DEFAULT";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AlbumSyncData) {
                final AlbumSyncData albumSyncData = (AlbumSyncData) o;
                // areEqual is used for coverUrls because that field can be null.
                if (Intrinsics.areEqual(albumId, albumSyncData.albumId) && albumType == albumSyncData.albumType && Intrinsics.areEqual(albumName, albumSyncData.albumName) && photoCount == albumSyncData.photoCount && Intrinsics.areEqual(coverUrls, albumSyncData.coverUrls) && defaultAlbumChanged == albumSyncData.defaultAlbumChanged) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31; these are the same fields
        // equals compares, so equal objects hash alike.
        int idHash = albumId.hashCode() * 31;
        int typeHash = (albumType.hashCode() + idHash) * 31;
        int nameHash = HashUtils.combine(this.albumName, typeHash, 31);
        int countHash = HashUtils.combine(this.photoCount, nameHash, 31);
        int coverHash = HashUtils.combine(coverUrls, countHash, 31);
        return Boolean.hashCode(this.defaultAlbumChanged) + coverHash;
    }

    @Override
    public final String toString() {
        return "AlbumSyncData(albumId=" + albumId + ", albumType=" + albumType + ", albumName=" + albumName + ", photoCount=" + photoCount + ", coverUrls=" + this.coverUrls + ", defaultAlbumChanged=" + defaultAlbumChanged + ")";
    }
}
