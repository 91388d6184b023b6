/*
 * Holds the two string navigation arguments of an album photo preview screen, a photo id and an
 * image URL, and rebuilds them from an Android Bundle. fromBundle requires both keys and reports
 * null values through ExceptionThrower. The class provides value-based equals, hashCode and
 * toString over the two fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AlbumPhotoPreviewFragmentArgs implements NavArgs {
   public final String photoId;
   public final String imageUrl;

   public AlbumPhotoPreviewFragmentArgs(String photoId, String imageUrl) {
      this.photoId = photoId;
      this.imageUrl = imageUrl;
   }

   public static final AlbumPhotoPreviewFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(AlbumPhotoPreviewFragmentArgs.class.getClassLoader());
      String photoId;
      // A present key holding null and an absent key each get their own message; neither argument
      // has a default value.
      if (bundle.containsKey("photoId")) {
         photoId = bundle.getString("photoId");
         if (photoId == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"photoId\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         ExceptionThrower.throwIllegalArgument("Required argument \"photoId\" is missing and does not have an android:defaultValue");
         return null;
      }

      String imageUrl;
      if (bundle.containsKey("imageUrl")) {
         imageUrl = bundle.getString("imageUrl");
         if (imageUrl == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         ExceptionThrower.throwIllegalArgument("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
         return null;
      }

      return new AlbumPhotoPreviewFragmentArgs(photoId, imageUrl);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AlbumPhotoPreviewFragmentArgs) {
            AlbumPhotoPreviewFragmentArgs args = (AlbumPhotoPreviewFragmentArgs)other;
            // Both fields are compared with equals, which relies on them being non-null;
            // fromBundle only builds instances with non-null values.
            if (this.photoId.equals(args.photoId) && this.imageUrl.equals(args.imageUrl)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Example: a photo id hash of 2 and an image URL hash of 5 give 2 * 31 + 5 = 67.
      int hash = this.photoId.hashCode() * 31;
      return this.imageUrl.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output looks like AlbumPhotoPreviewFragmentArgs(photoId=p1, imageUrl=u1).
      builder.append("AlbumPhotoPreviewFragmentArgs(photoId=");
      builder.append(this.photoId);
      builder.append(", imageUrl=");
      builder.append(this.imageUrl);
      builder.append(")");
      return builder.toString();
   }
}
