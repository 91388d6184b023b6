package unnamed;

/** Wraps content an input method committed (AndroidX InputContentInfoCompat): impl is what it wraps. */
public final class ContentInfoWrapper {
    public final Object impl;

    public ContentInfoWrapper(Object impl) {
        this.impl = impl;
    }
}
