package unnamed;

/** A handle to saved state: provider holds the provider of that state. */
public final class SavedStateHandle {

    /** Holds the state provider. */
    public static final class Provider {

        public Object state;
    }

    public final Provider provider = new Provider();
}
