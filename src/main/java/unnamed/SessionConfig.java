package unnamed;

/**
 * What a Hilt view-model factory is made of: the keys of the view models the components build
 * (classes) and the builder of the view-model component (callback).
 */
public final class SessionConfig {
    public final int kind;
    public final KeyMap classes;
    public final BackEventCallback callback;
    public final boolean flag;

    public SessionConfig(int kind, KeyMap classes, BackEventCallback callback, boolean flag) {
        this.kind = kind;
        this.classes = classes;
        this.callback = callback;
        this.flag = flag;
    }
}
