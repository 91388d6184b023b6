package unnamed;

import android.os.LocaleList;

/**
 * Parses a string of language tags into an Android LocaleList with LocaleList.forLanguageTags.
 */
public abstract class LocaleListHelper {
    public static LocaleList toLocaleList(String value) {
        LocaleList forLanguageTags = LocaleList.forLanguageTags(value);
        return forLanguageTags;
    }
}
