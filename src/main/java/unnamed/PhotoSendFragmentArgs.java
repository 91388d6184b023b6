/*
 * Navigation arguments for the photo-send screen, parsed from a Bundle and compared by value.
 * fromBundle reads fourteen keys. deviceId, "sn", targetWidth, targetHeight, processedImagePath
 * and photoSource are required. The others fall back to empty strings, zero or
 * PhotoSendEntrySource.HOME. A missing required key, or a string or entry-source key present with
 * a null value, goes to ExceptionThrower.throwIllegalArgument with a message naming the key.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;

import java.io.Serializable;

public final class PhotoSendFragmentArgs implements NavArgs {

   public final String deviceId;
   /**
    * Read from the bundle key "sn", and labelled "sn" by toString.
    */
   public final String serialNumber;
   public final int targetWidth;
   public final int targetHeight;
   public final String processedImagePath;
   public final String photoSource;
   public final String deviceName;
   /**
    * Together with nativeTargetHeight, this is 0 when the bundle does not carry the key, so 0
    * stands for "not given".
    */
   public final int nativeTargetWidth;
   public final int nativeTargetHeight;
   public final String imageFormat;
   public final String outputFormat;
   public final String protocol;
   public final String originUrl;
   /**
    * Never null: the constructor dereferences it, and fromBundle substitutes HOME when the key is
    * absent.
    */
   public final PhotoSendEntrySource entrySource;


   /**
    * Parameter order differs from field order: the four ints and entrySource come before the
    * strings. Only entrySource is null-checked here, through getClass(). The strings are stored as
    * passed, so direct callers must supply non-null values for equals and hashCode to work.
    */
   public PhotoSendFragmentArgs(int targetWidth, int targetHeight, int nativeTargetWidth, int nativeTargetHeight, PhotoSendEntrySource entrySource, String deviceId, String serialNumber, String processedImagePath, String photoSource, String deviceName, String imageFormat, String outputFormat, String protocol, String originUrl) {
      super();
      entrySource.getClass();
      this.deviceId = deviceId;
      this.serialNumber = serialNumber;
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

   /**
    * Keys are checked in a fixed order: deviceId, sn, deviceName, targetWidth, targetHeight,
    * native sizes, processedImagePath, imageFormat, outputFormat, protocol, photoSource,
    * originUrl, entrySource. When several are wrong, the first one in this order decides the
    * message. A null args throws NullPointerException at the first line.
    */
   public static final PhotoSendFragmentArgs fromBundle(Bundle args) {
      args.getClass();
      // Setting this class's loader lets the Bundle unparcel the entrySource value with the app's
      // own classes.
      args.setClassLoader(PhotoSendFragmentArgs.class.getClassLoader());
      String deviceId;
      if(args.containsKey("deviceId")) {
         deviceId = args.getString("deviceId");
         if(deviceId == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         ExceptionThrower.throwIllegalArgument("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
         return null;
      }

      String serialNumber;
      if(args.containsKey("sn")) {
         serialNumber = args.getString("sn");
         if(serialNumber == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"sn\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         ExceptionThrower.throwIllegalArgument("Required argument \"sn\" is missing and does not have an android:defaultValue");
         return null;
      }

      String deviceName;
      if(args.containsKey("deviceName")) {
         deviceName = args.getString("deviceName");
         if(deviceName == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"deviceName\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         // Optional strings default to "" rather than null, which keeps the unconditional equals
         // and hashCode calls on them working.
         deviceName = "";
      }

      int targetWidth;
      if(args.containsKey("targetWidth")) {
         // getInt cannot tell a missing key from a stored 0, so presence is tested with
         // containsKey first. A present key of another type reads as 0 under Bundle's rules.
         targetWidth = args.getInt("targetWidth");
      } else {
         ExceptionThrower.throwIllegalArgument("Required argument \"targetWidth\" is missing and does not have an android:defaultValue");
         return null;
      }

      int targetHeight;
      if(args.containsKey("targetHeight")) {
         targetHeight = args.getInt("targetHeight");
      } else {
         ExceptionThrower.throwIllegalArgument("Required argument \"targetHeight\" is missing and does not have an android:defaultValue");
         return null;
      }

      int nativeTargetWidth;
      if(args.containsKey("nativeTargetWidth")) {
         nativeTargetWidth = args.getInt("nativeTargetWidth");
      } else {
         // Optional ints fall back to 0, for example a bundle with only targetWidth 800 and
         // targetHeight 600 gives native sizes 0 and 0.
         nativeTargetWidth = 0;
      }

      int nativeTargetHeight;
      if(args.containsKey("nativeTargetHeight")) {
         nativeTargetHeight = args.getInt("nativeTargetHeight");
      } else {
         nativeTargetHeight = 0;
      }

      String processedImagePath;
      if(args.containsKey("processedImagePath")) {
         processedImagePath = args.getString("processedImagePath");
         if(processedImagePath == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"processedImagePath\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         ExceptionThrower.throwIllegalArgument("Required argument \"processedImagePath\" is missing and does not have an android:defaultValue");
         return null;
      }

      String imageFormat;
      if(args.containsKey("imageFormat")) {
         imageFormat = args.getString("imageFormat");
         if(imageFormat == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"imageFormat\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         imageFormat = "";
      }

      String outputFormat;
      if(args.containsKey("outputFormat")) {
         outputFormat = args.getString("outputFormat");
         if(outputFormat == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"outputFormat\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         outputFormat = "";
      }

      String protocol;
      if(args.containsKey("protocol")) {
         protocol = args.getString("protocol");
         if(protocol == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"protocol\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         protocol = "";
      }

      String photoSource;
      if(args.containsKey("photoSource")) {
         photoSource = args.getString("photoSource");
         if(photoSource == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"photoSource\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         ExceptionThrower.throwIllegalArgument("Required argument \"photoSource\" is missing and does not have an android:defaultValue");
         return null;
      }

      String originUrl;
      if(args.containsKey("originUrl")) {
         originUrl = args.getString("originUrl");
         if(originUrl == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"originUrl\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         originUrl = "";
      }

      PhotoSendEntrySource entrySource;
      if(args.containsKey("entrySource")) {
         // This tests the class, not the value, so for a given build it either always passes or
         // always throws before any value is read.
         if(!Parcelable.class.isAssignableFrom(PhotoSendEntrySource.class) && !Serializable.class.isAssignableFrom(PhotoSendEntrySource.class)) {
            throw new UnsupportedOperationException(PhotoSendEntrySource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // The raw value is cast, so a value of another type under "entrySource" throws
         // ClassCastException here.
         entrySource = (PhotoSendEntrySource)args.get("entrySource");
         if(entrySource == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"entrySource\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         entrySource = PhotoSendEntrySource.HOME;
      }

      return new PhotoSendFragmentArgs(targetWidth, targetHeight, nativeTargetWidth, nativeTargetHeight, entrySource, deviceId, serialNumber, processedImagePath, photoSource, deviceName, imageFormat, outputFormat, protocol, originUrl);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PhotoSendFragmentArgs)) {
         return false;
      } else {
         PhotoSendFragmentArgs args = (PhotoSendFragmentArgs)other;
         // All fourteen fields must match. Strings are compared with equals, the ints with ==, and
         // entrySource by reference.
         if(this.deviceId.equals(args.deviceId) && this.serialNumber.equals(args.serialNumber) && this.targetWidth == args.targetWidth && this.targetHeight == args.targetHeight && this.processedImagePath.equals(args.processedImagePath) && this.photoSource.equals(args.photoSource) && this.deviceName.equals(args.deviceName) && this.nativeTargetWidth == args.nativeTargetWidth && this.nativeTargetHeight == args.nativeTargetHeight && this.imageFormat.equals(args.imageFormat) && this.outputFormat.equals(args.outputFormat) && this.protocol.equals(args.protocol) && this.originUrl.equals(args.originUrl) && this.entrySource == args.entrySource) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from deviceId.hashCode() * 31. Each HashUtils.combine call, given 31,
      // folds in the next field in the same order equals checks them, from serialNumber to
      // originUrl. entrySource's hash is added last without a further factor.
      return this.entrySource.hashCode() + HashUtils.combine(this.originUrl, HashUtils.combine(this.protocol, HashUtils.combine(this.outputFormat, HashUtils.combine(this.imageFormat, HashUtils.combine(this.nativeTargetHeight, HashUtils.combine(this.nativeTargetWidth, HashUtils.combine(this.deviceName, HashUtils.combine(this.photoSource, HashUtils.combine(this.processedImagePath, HashUtils.combine(this.targetHeight, HashUtils.combine(this.targetWidth, HashUtils.combine(this.serialNumber, this.deviceId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
   }

   @Override
   public String toString() {
      // Builds text of the form PhotoSendFragmentArgs(deviceId=…, sn=…, targetWidth=…, …,
      // originUrl=…, entrySource=…), with fields in declaration order and the serial number under
      // its bundle key name.
      StringBuilder builder = Format.startBuilder("PhotoSendFragmentArgs(deviceId=", this.deviceId, ", sn=", this.serialNumber, ", targetWidth=");
      Format.appendIntPair(builder, this.targetWidth, ", targetHeight=", this.targetHeight, ", processedImagePath=");
      Format.appendStringPair(builder, this.processedImagePath, ", photoSource=", this.photoSource, ", deviceName=");
      builder.append(this.deviceName);
      builder.append(", nativeTargetWidth=");
      builder.append(this.nativeTargetWidth);
      builder.append(", nativeTargetHeight=");
      builder.append(this.nativeTargetHeight);
      builder.append(", imageFormat=");
      builder.append(this.imageFormat);
      builder.append(", outputFormat=");
      Format.appendStringPair(builder, this.outputFormat, ", protocol=", this.protocol, ", originUrl=");
      builder.append(this.originUrl);
      builder.append(", entrySource=");
      builder.append(this.entrySource);
      builder.append(")");
      return builder.toString();
   }
}
