package unnamed;

/** Holds the app's single preferences data store (file inkco_preferences.preferences_pb). */
public final class DataStoreKt {
    public static final PreferenceCache instance = new PreferenceCache("inkco_preferences");

    private DataStoreKt() {
    }
}
