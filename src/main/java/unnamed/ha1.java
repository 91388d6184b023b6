package unnamed;

/** Told of each lifecycle event of its owner (a lifecycle event observer). */
public interface ha1 {
    void s(ja1 owner, ca1 event);
}
