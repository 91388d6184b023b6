package unnamed;

/** A lifecycle event (AndroidX Lifecycle.Event). */
public enum ca1 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
