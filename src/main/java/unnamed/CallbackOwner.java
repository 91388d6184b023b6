package unnamed;

/** Owner of a callback. */
public interface CallbackOwner {
}
