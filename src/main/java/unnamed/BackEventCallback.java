package unnamed;

/**
 * A small holder that several callers share under one name: it keeps a kind, the object it
 * hands work on to (delegate), the component it was built from, and a payload (data). Subclasses
 * such as BackProgressCallback override the back-progress hooks, which do nothing here.
 */
public class BackEventCallback {
    public final int kind;
    /** The object the work is handed on to (a schema factory, a capture controller, a device source ...). */
    public final Object delegate;
    /** The component the holder was built from (the dependency container of a session). */
    public final Object component;
    /** A payload carried with the holder, such as the bytes of a device response. */
    public Object data;

    public BackEventCallback(int kind) {
        this(kind, null);
    }

    public BackEventCallback(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
        this.component = null;
    }

    public BackEventCallback(Object component, Object delegate) {
        this.kind = 0;
        this.component = component;
        this.delegate = delegate;
    }

    /** A back gesture started; i is the swipe edge. */
    public void onProgressStart(int i) {
    }

    /** A back gesture moved on; i is its progress. */
    public void onProgressUpdate(int i) {
    }
}
