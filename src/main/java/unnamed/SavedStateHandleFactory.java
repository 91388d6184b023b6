package unnamed;

/** Builds the saved-state handling of a back stack entry; producer gives it lazily. */
public final class SavedStateHandleFactory {

    public final NavBackStackEntry entry;

    public final LazyProducer producer;

    public SavedStateHandleFactory(NavBackStackEntry entry, LazyProducer producer) {
        this.entry = entry;
        this.producer = producer;
    }
}
