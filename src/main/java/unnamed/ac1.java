/*
 * Immutable wrapper around a locale list, with one shared empty instance and parsing from a
 * comma-separated string of language tags. Equality compares the wrapped lists, and hashCode and
 * toString come from the wrapped object's a.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class ac1 {
    public static final ac1 EMPTY;
    public final bc1 localeList;

    static {
        EMPTY = new ac1(new bc1(new LocaleList(new Locale[0])));
    }

    public ac1(bc1 localeList) {
        this.localeList = localeList;
    }

    public static ac1 forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty pieces, so "en,fr," yields three tags, and repeated
        // tags such as "en,en" make the LocaleList constructor throw.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < localeArr.length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return new ac1(new bc1(new LocaleList(localeArr)));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ac1) && this.localeList.equals(((ac1) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.a.toString();
    }
}
