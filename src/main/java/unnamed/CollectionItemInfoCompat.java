/*
 * Holds a platform accessibility collection-item object in the public info field; obtain builds
 * one for a cell position and spans.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {
   public final Object info;

   public CollectionItemInfoCompat(Object info) {
      this.info = info;
   }

   public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
      // The last two arguments set heading and selected to false, so built items are never marked
      // as headings or selected.
      return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, false));
   }
}
