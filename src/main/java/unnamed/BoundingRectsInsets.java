/*
 * Window-insets implementation that answers bounding-rect queries straight from the platform
 * WindowInsets. Each query converts the compat type mask with InsetTypeMapper before calling the
 * matching platform method. clearCache is empty because nothing is cached here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets extends PlatformInsetsImpl {

   public BoundingRectsInsets(InsetsCompat compat, WindowInsets value) {
      super(compat, value);
   }

   @Override
   public List<Rect> getBoundingRects(int typeMask) {
      int platformTypes = InsetTypeMapper.toPlatformTypes(typeMask);
      List<Rect> rects = platformInsets.getBoundingRects(platformTypes);
      return rects;
   }

   @Override
   public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
      int platformTypes = InsetTypeMapper.toPlatformTypes(typeMask);
      List<Rect> rects = platformInsets.getBoundingRectsIgnoringVisibility(platformTypes);
      return rects;
   }

   @Override
   public void clearCache() {}
}
