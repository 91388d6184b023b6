/*
 * Navigation action from photo selection to photo sending that carries the target device, image
 * sizes, paths and formats as arguments. getArguments copies every field into a Bundle under the
 * field's own name, and getActionId gives the navigation action. equals and hashCode use the same
 * fourteen fields, so two directions with equal arguments compare equal and hash the same.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;

import java.io.Serializable;

public final class PhotoSelectToSendDirections implements NavDirections {
   /**
    * Stored in the Bundle as a Parcelable or a Serializable, depending on which interface its type
    * implements.
    */
   public final PhotoSendEntrySource entrySource;
   public final String deviceId;
   public final String sn;
   public final int targetWidth;
   public final int targetHeight;
   public final String processedImagePath;
   public final String photoSource;
   public final String deviceName;
   public final int nativeTargetWidth;
   public final int nativeTargetHeight;
   public final String imageFormat;
   public final String outputFormat;
   public final String protocol;
   public final String originUrl;

   /**
    * The parameters start with the four int sizes, in a different order from the fields, so
    * callers must pass arguments in this parameter order.
    */
   public PhotoSelectToSendDirections(int targetWidth, int targetHeight, int nativeTargetWidth, int nativeTargetHeight, PhotoSendEntrySource entrySource, String deviceId, String sn, String processedImagePath, String photoSource, String deviceName, String imageFormat, String outputFormat, String protocol, String originUrl) {
      this.deviceId = deviceId;
      this.sn = sn;
      this.targetWidth = targetWidth;
      this.targetHeight = targetHeight;
      this.processedImagePath = processedImagePath;
      this.photoSource = photoSource;
      this.deviceName = deviceName;
      this.nativeTargetWidth = nativeTargetWidth;
      this.nativeTargetHeight = nativeTargetHeight;
      this.imageFormat = imageFormat;
      this.outputFormat = outputFormat;
      this.protocol = protocol;
      this.originUrl = originUrl;
      this.entrySource = entrySource;
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // Each key is the field's name, so renaming a key changes what a reader of this Bundle has
      // to look up.
      result.putString("deviceId", this.deviceId);
      result.putString("sn", this.sn);
      result.putString("deviceName", this.deviceName);
      // Ints are always written, so a width or height of zero still appears as an entry.
      result.putInt("targetWidth", this.targetWidth);
      result.putInt("targetHeight", this.targetHeight);
      result.putInt("nativeTargetWidth", this.nativeTargetWidth);
      result.putInt("nativeTargetHeight", this.nativeTargetHeight);
      result.putString("processedImagePath", this.processedImagePath);
      result.putString("imageFormat", this.imageFormat);
      result.putString("outputFormat", this.outputFormat);
      result.putString("protocol", this.protocol);
      result.putString("photoSource", this.photoSource);
      result.putString("originUrl", this.originUrl);
      // The check is made on the class itself, so every call takes the same branch; Parcelable
      // wins if the type implements both interfaces. If it implements neither, no entrySource key
      // is written.
      boolean assignable = Parcelable.class.isAssignableFrom(PhotoSendEntrySource.class);
      if (assignable) {
         result.putParcelable("entrySource", (Parcelable) (Object) this.entrySource);
      } else {
         assignable = Serializable.class.isAssignableFrom(PhotoSendEntrySource.class);
         if (assignable) {
            result.putSerializable("entrySource", this.entrySource);
         }
      }

      return result;
   }

   @Override
   public final int getActionId() {
      // Resource id of the navigation action this object triggers.
      return R.id.action_photoSelectFragment_to_photoSendFragment;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed name is the action's name, not this class's name; the fields follow, with
      // entrySource last.
      builder.append("ActionPhotoSelectFragmentToPhotoSendFragment(");
      builder.append("deviceId=").append(this.deviceId).append(", ");
      builder.append("sn=").append(this.sn).append(", ");
      builder.append("targetWidth=").append(this.targetWidth).append(", ");
      builder.append("targetHeight=").append(this.targetHeight).append(", ");
      builder.append("processedImagePath=").append(this.processedImagePath).append(", ");
      builder.append("photoSource=").append(this.photoSource).append(", ");
      builder.append("deviceName=").append(this.deviceName).append(", ");
      builder.append("nativeTargetWidth=").append(this.nativeTargetWidth).append(", ");
      builder.append("nativeTargetHeight=").append(this.nativeTargetHeight).append(", ");
      builder.append("imageFormat=").append(this.imageFormat).append(", ");
      builder.append("outputFormat=").append(this.outputFormat).append(", ");
      builder.append("protocol=").append(this.protocol).append(", ");
      builder.append("originUrl=").append(this.originUrl).append(", ");
      builder.append("entrySource=").append(this.entrySource).append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Every reference field except processedImagePath must be non-null here; a null throws NullPointerException.
      int result = this.deviceId.hashCode();
      // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow.
      // Example: deviceId "a" (97), sn "b" (98) and targetWidth 100 give (97*31+98)*31+100 =
      // 3105*31+100 = 96355 before targetHeight is folded in.
      result = (result * 31 + this.sn.hashCode()) * 31 + this.targetWidth;
      result = result * 31 + this.targetHeight;
      // A null processedImagePath adds 0.
      result = result * 31 + java.util.Objects.hashCode(this.processedImagePath);
      result = result * 31 + this.photoSource.hashCode();
      result = result * 31 + this.deviceName.hashCode();
      result = result * 31 + this.nativeTargetWidth;
      result = result * 31 + this.nativeTargetHeight;
      result = result * 31 + this.imageFormat.hashCode();
      result = result * 31 + this.outputFormat.hashCode();
      result = result * 31 + this.protocol.hashCode();
      result = result * 31 + this.originUrl.hashCode();
      result = result * 31 + this.entrySource.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once without reading any field.
      if (this != other) {
         if (other instanceof PhotoSelectToSendDirections) {
            PhotoSelectToSendDirections that = (PhotoSelectToSendDirections) other;
            // Compares the same fields that hashCode uses. processedImagePath goes through
            // Objects.equals, so null equals null, and entrySource is compared by identity, which
            // is correct for enum constants.
            if (this.deviceId.equals(that.deviceId) && this.sn.equals(that.sn)
                  && this.targetWidth == that.targetWidth && this.targetHeight == that.targetHeight
                  && java.util.Objects.equals(this.processedImagePath, that.processedImagePath)
                  && this.photoSource.equals(that.photoSource) && this.deviceName.equals(that.deviceName)
                  && this.nativeTargetWidth == that.nativeTargetWidth
                  && this.nativeTargetHeight == that.nativeTargetHeight
                  && this.imageFormat.equals(that.imageFormat) && this.outputFormat.equals(that.outputFormat)
                  && this.protocol.equals(that.protocol) && this.originUrl.equals(that.originUrl)
                  && this.entrySource == that.entrySource) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
