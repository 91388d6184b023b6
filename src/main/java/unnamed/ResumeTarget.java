package unnamed;

/** What a suspended call resumes once it is done. */
public interface ResumeTarget {
}
