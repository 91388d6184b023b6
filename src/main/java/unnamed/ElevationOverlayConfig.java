package unnamed;

import android.content.Context;

import com.inkco.timepouch.R;

/**
 * Holds the elevation overlay theme values and display density, all read once when the object is
 * built.
 */
public final class ElevationOverlayConfig {
  public final boolean elevationEnabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;
  /**
   * Math.round(0.4 + 4.7) rounds 5.1 down, so baseElevation is 5.
   */
  public static final int baseElevation = (int) Math.round(0.4 + 4.7);

  /**
   * Reads the elevation overlay theme attributes and the display density.
   *
   * @param context A Context used to access the theme attributes and resources.
   */
  public ElevationOverlayConfig(Context context) {
    // If the theme lacks an attribute, the value falls back to false or to color 0.
    this.elevationEnabled =
        ThemeAttributes.resolveBoolean(context.getTheme(), R.attr.elevationOverlayEnabled, false);
    this.overlayColor = ColorAttributes.resolveColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = ColorAttributes.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = ColorAttributes.resolveColor(context, R.attr.colorSurface, 0);
    this.density = context.getResources().getDisplayMetrics().density;
  }
}
