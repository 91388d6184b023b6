package unnamed;

/**
 * Posted steps of the album tab: 0 attaches the list after the skeleton delay, 1 reveals the list
 * once the adapter applied new albums, 2 renders the current state once the view is laid out.
 */
public final class AlbumFragmentRunnable implements Runnable {
    public final AlbumFragment fragment;
    public final int kind;

    public AlbumFragmentRunnable(AlbumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.showAlbumList();
                return;
            case 1:
                this.fragment.showRecycler();
                return;
            default:
                this.fragment.refreshAlbums();
                return;
        }
    }
}
