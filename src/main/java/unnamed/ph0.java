/*
 * Extends vs1 with an optional string i, read in g from index 0 of the aa2.a attributes and stored
 * only when present. equals and hashCode include i alongside the superclass state, so a null i
 * hashes as 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import kotlin.jvm.internal.Intrinsics;

public final class ph0 extends vs1 {
   public String i;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      return other != null && other instanceof ph0 && super.equals(other) && Intrinsics.areEqual(this.i, ((ph0) other).i);
   }

   @Override
   public final void g(Context context, AttributeSet attrs) {
      super.g(context, attrs);
      TypedArray array = context.getResources().obtainAttributes(attrs, aa2.a);
      String value = array.getString(0);
      if (value != null) {
         this.i = value;
      }

      // The TypedArray is released here, so nothing may read from it after this line.
      array.recycle();
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode() * 31;
      String value = this.i;
      return result + (value != null ? value.hashCode() : 0);
   }

   public ph0(vt1 navigator) {
      super(navigator);
   }
}
