package unnamed;

import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;
import com.talvirio.inkco.feature.album.model.AlbumOperationType;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action of the photo popup on the album detail page, for one photo: 0 deletes it (after the
 * confirmation), 1 copies it and 2 moves it to another album, 3 starts selecting with it selected.
 */
public final class PhotoActionLambda implements Function0<Unit> {
    public final AlbumDetailFragment fragment;
    public final PhotoItem photo;
    public final int kind;

    public PhotoActionLambda(AlbumDetailFragment fragment, PhotoItem photo, int kind) {
        this.fragment = fragment;
        this.photo = photo;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        List ids = Collections.singletonList(this.photo.photo.id);
        switch (this.kind) {
            case 0:
                this.fragment.confirmDeletePhotos(ids);
                break;
            case 1:
                this.fragment.startOperationOnPhotos(ids, AlbumOperationType.COPY);
                break;
            case 2:
                this.fragment.startOperationOnPhotos(ids, AlbumOperationType.MOVE);
                break;
            default:
                this.fragment.getViewModel().enterSelectionMode();
                new AlbumDetailAction(this.fragment, 1).invoke(this.photo);
                break;
        }
        return Unit.INSTANCE;
    }
}
