/*
 * Mutable holder for layout values; scale starts at 1, everything else at zero or false.
 */
package unnamed;

public final class LayoutState {
   public boolean enabled;
   public float start;
   public float end;
   public float scale = 1f;
   public float offset;
   public float length;
   public int count;
}
