/*
 * Immutable model for one album row: its id, name, photo count, cover URLs, type and colour index,
 * with equality, hashing and a text form that cover all six fields. copy$default builds an edited
 * copy in which id and type always come from the original, and the mask decides which of the other
 * four fields do too.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumUiModel {
    public final String id;
    public final String name;
    public final int photoCount;
    public final List coverUrls;
    public final AlbumType type;
    public final int colorIndex;

    public AlbumUiModel(String id, String name, int photoCount, List coverUrls, AlbumType type, int colorIndex) {
        this.id = id;
        this.name = name;
        this.photoCount = photoCount;
        this.coverUrls = coverUrls;
        this.type = type;
        this.colorIndex = colorIndex;
    }

    // Bits of mask mark which values are taken from the original instead of the arguments.
    public static AlbumUiModel copy$default(AlbumUiModel albumUiModel, String name, int photoCount, List coverUrls, int colorIndex, int mask) {
        // Only name, photo count, cover URLs and colour index can be changed this way. For
        // example, mask 14 (2|4|8) keeps the original name, count and covers and takes colorIndex
        // from the argument.
        String id = albumUiModel.id;
        if ((mask & 2) != 0) {
            name = albumUiModel.name;
        }
        if ((mask & 4) != 0) {
            photoCount = albumUiModel.photoCount;
        }
        List newCoverUrls = (mask & 8) != 0 ? albumUiModel.coverUrls : coverUrls;
        AlbumType type = albumUiModel.type;
        if ((mask & 32) != 0) {
            colorIndex = albumUiModel.colorIndex;
        }
        return new AlbumUiModel(id, name, photoCount, newCoverUrls, type, colorIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumUiModel)) {
            return false;
        }
        AlbumUiModel albumUiModel = (AlbumUiModel) obj;
        // Intrinsics.areEqual is null-safe, so a null name or cover list compares equal only to
        // null. The list is compared by List.equals.
        return Intrinsics.areEqual(this.id, albumUiModel.id) && Intrinsics.areEqual(this.name, albumUiModel.name)
                && this.photoCount == albumUiModel.photoCount && Intrinsics.areEqual(this.coverUrls, albumUiModel.coverUrls)
                && this.type == albumUiModel.type && this.colorIndex == albumUiModel.colorIndex;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, photoCount, coverUrls and type with multiplier 31, then adds colorIndex.
        // These are the same six fields that equals checks. id and type are dereferenced directly,
        // so a null in either throws here.
        return Integer.hashCode(this.colorIndex) + ((this.type.hashCode() + Format.addHash(this.coverUrls,
                HashUtils.combine(this.photoCount, HashUtils.combine(this.name, this.id.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, in the form AlbumUiModel(id=..., name=...,
        // ...).
        StringBuilder builder = Format.builderOf("AlbumUiModel(id=", this.id, ", name=", this.name, ", photoCount=");
        builder.append(this.photoCount);
        builder.append(", coverUrls=");
        builder.append(this.coverUrls);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", colorIndex=");
        builder.append(this.colorIndex);
        builder.append(")");
        return builder.toString();
    }
}
