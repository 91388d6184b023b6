package unnamed;

/** Part of a job's contract (kotlinx.coroutines' Job). */
public interface ContinuationFrame {
}
