/*
 * Static wrappers around Android overloads that take typed flags or a class argument, plus two
 * AccessibilityNodeInfo getters, each passing its arguments straight to the platform call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

/** Wrappers for platform APIs added in API level 33. */
public abstract class AndroidCompat {
   public static PackageInfo getOwnPackageInfo(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
      // A flags value of 0 asks for no optional PackageInfo sections. Throws NameNotFoundException
      // if the context's own package is not found.
      return pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   public static Object getParcelableArg(Bundle bundle, String key) {
      // The requested type is always ParcelableEntry, whatever the key.
      return bundle.getParcelable(key, ParcelableEntry.class);
   }

   public static ArrayList getParcelableArrayListArg(Bundle bundle, String key, Class default_) {
      // The Class argument goes to Bundle as the expected element type of the list.
      return bundle.getParcelableArrayList(key, default_);
   }

   public static String uniqueIdOf(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static boolean isTextSelectableOf(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }
}
