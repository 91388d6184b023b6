package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Keys of the signed-in user's profile in the preferences data store. */
public final class ProfileKeys {
    public static final Preferences.Key<String> USER_ID = PreferencesKeys.stringKey("profile_user_id");
    public static final Preferences.Key<String> NICKNAME = PreferencesKeys.stringKey("profile_nickname");
    public static final Preferences.Key<String> AVATAR_URL = PreferencesKeys.stringKey("profile_avatar_url");
    public static final Preferences.Key<String> ACCOUNT = PreferencesKeys.stringKey("profile_account");
    public static final Preferences.Key<String> PHONE = PreferencesKeys.stringKey("profile_phone");

    private ProfileKeys() {
    }
}
