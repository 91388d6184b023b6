package unnamed;

/**
 * The API's Connect request, wrapping the CONNECT message a.
 */
public final class aj1 {
    public final en1 a;

    public aj1(en1 a) {
        this.a = a;
    }
}
