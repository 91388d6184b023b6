/*
 * Holds the suspended state of a MusicRepository.getAlbumSongPage call. On resumption it records
 * the result, flags the label, and calls that method again with itself, so execution continues
 * where it stopped.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public int savedValue;
    public Object result;
    public int label;
    public final MusicRepository repository;

    public SuspendingContinuation(MusicRepository musicRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = musicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAlbumSongPage(0, 0, this);
    }
}
