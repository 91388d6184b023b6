package unnamed;

import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

/**
 * Delayed steps of the photo select screen, by kind: 0 ends the first loading wait (attaches the
 * photo grid), 1 applies the state whose rendering was held back, any other kind starts the view
 * model with the screen's arguments.
 */
public final class HideTask implements Runnable {
    public final PhotoSelectFragment fragment;
    public final int kind;

    public HideTask(PhotoSelectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PhotoSelectFragment fragment = this.fragment;
        if (fragment.getView() == null) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.attachPhotoAdapter();
                return;
            case 1: {
                PhotoSelectUiState state = fragment.currentState;
                if (state != null) {
                    fragment.updatePhotoList(state);
                }
                return;
            }
            default:
                new PhotoSelectStepTask(fragment, 4).run();
                return;
        }
    }
}
