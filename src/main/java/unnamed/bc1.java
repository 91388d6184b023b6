package unnamed;

import android.os.LocaleList;

/** Wraps a platform LocaleList. */
public final class bc1 {

    public final LocaleList a;

    public bc1(LocaleList localeList) {
        this.a = localeList;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof bc1) && a.equals(((bc1) obj).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
