/*
 * Groups a color state list, a configuration and a theme's hash code in one immutable holder.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeResourcesKey {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHashCode;

    public ThemeResourcesKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        // Only the theme's hash code is kept, and 0 stands for a null theme.
        this.themeHashCode = theme == null ? 0 : theme.hashCode();
    }
}
