/*
 * Continuation object for MusicRepository.fetch: it keeps the resumed result and a label, and on
 * resumption calls fetch again with itself as the continuation.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
    public Object result;
    public int stateLabel;
    public final MusicRepository repository;

    public StateContinuation(MusicRepository musicRepository, ContinuationBase continuation) {
        super(continuation);
        this.repository = musicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
