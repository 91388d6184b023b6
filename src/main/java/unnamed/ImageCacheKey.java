/*
 * Groups six inputs into one value used for equality and hashing: a value provider, scale mode,
 * transformation, cache policy, bitmap config and an optional flag. equals compares scale, policy
 * and config by identity and the other three with null-safe equality. hashCode folds the same six
 * fields, treating null as 0, so it stays consistent with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class ImageCacheKey {
   public final ValueProvider key;
   public final ScaleMode scale;
   public final ImageTransformation transformation;
   public final CachePolicy policy;
   public final Bitmap.Config config;
   public final Boolean flag;

   public ImageCacheKey(ValueProvider key, ScaleMode scale, ImageTransformation transformation, CachePolicy policy, Bitmap.Config config, Boolean flag) {
      this.key = key;
      this.scale = scale;
      this.transformation = transformation;
      this.policy = policy;
      this.config = config;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (other instanceof ImageCacheKey) {
         ImageCacheKey cacheKey = (ImageCacheKey)other;
         // Scale, policy and config are compared by identity and the rest with areEqual, which
         // treats two nulls as equal.
         if (Intrinsics.areEqual(this.key, cacheKey.key) && this.scale == cacheKey.scale && Intrinsics.areEqual(this.transformation, cacheKey.transformation) && this.policy == cacheKey.policy && this.config == cacheKey.config && Intrinsics.areEqual(this.flag, cacheKey.flag)) {
            equal = true;
         } else {
            equal = false;
         }
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int flagHash = 0;
      ValueProvider key = this.key;
      int keyHash;
      if (key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      ScaleMode scale = this.scale;
      int scaleHash;
      if (scale != null) {
         scaleHash = scale.hashCode();
      } else {
         scaleHash = 0;
      }

      ImageTransformation transformation = this.transformation;
      int transformationHash;
      if (transformation != null) {
         transformationHash = transformation.hashCode();
      } else {
         transformationHash = 0;
      }

      CachePolicy policy = this.policy;
      int policyHash;
      if (policy != null) {
         policyHash = policy.hashCode();
      } else {
         policyHash = 0;
      }

      Bitmap.Config config = this.config;
      int configHash;
      if (config != null) {
         configHash = config.hashCode();
      } else {
         configHash = 0;
      }

      Boolean flag = this.flag;
      if (flag != null) {
         flagHash = flag.hashCode();
      }

      // Each step multiplies the running value by a constant and adds the next field's hash. Six
      // null fields give 0, and the int arithmetic wraps on overflow.
      return (((((keyHash * 31 + scaleHash) * 28629151 + transformationHash) * 31 + policyHash) * 31 + configHash) * 31 + flagHash) * 923521;
   }
}
