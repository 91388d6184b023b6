package unnamed;

import androidx.fragment.app.Fragment;

import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound method reference of the album detail page, run when a popup row or sheet button is
 * chosen; id names the method (the owner class, name and signature say the same for reading).
 */
public final class PopupAction implements Function0<Unit> {
    public final Object receiver;
    public final String name;
    public final int id;

    public PopupAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        this.receiver = receiver;
        this.name = name;
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                ((AlbumDetailFragment) this.receiver).listenForAlbumRename();
                break;
            case 1:
                ((PouchManagerViewModel) this.receiver).enterSelectionMode();
                break;
            case 2:
                ((AlbumDetailFragment) this.receiver).openPhotoSelectSheet();
                break;
            case 3:
                ((AlbumDetailFragment) this.receiver).showDeleteAlbumDialog();
                break;
            case 4:
                ((PouchManagerViewModel) this.receiver).deleteAlbum();
                break;
            case 7:
                ((AlbumDetailFragment) this.receiver).openPhotoPicker();
                break;
            default:
                // The camera, once its permission is granted (asked for first when needed).
                ((AlbumDetailFragment) this.receiver).checkCameraPermission();
                break;
        }
        return Unit.INSTANCE;
    }

    /** The two-button confirm dialog (see ConfirmDialogs); defaults is the mask of left-out arguments. */
    public static void showDialog(Fragment fragment, String title, String message, String cancelText, String confirmText,
            Function0 onConfirm, Function0 onCancel, int defaults) {
        ConfirmDialogs.show(fragment, title, message, cancelText, confirmText, onConfirm, onCancel, defaults);
    }
}
