package unnamed;

/** A dialog fragment of the app; the AndroidX DialogFragment does the work. */
public abstract class se extends DismissibleDialog implements StoreOwner {
}
