/*
 * Carries four required, non-null string arguments. fromBundle checks them in a fixed order
 * (deviceAddress, deviceName, tenantId, deviceId) and throws IllegalArgumentException at the first
 * one that is absent or null. equals, hashCode and toString all use the same four fields, so the
 * three stay consistent with each other.
 */
package unnamed;

import android.os.Bundle;

public final class DeviceWifiSelectFragmentArgs implements zr1 {
   public final String deviceAddress;
   public final String deviceId;
   public final String deviceName;
   public final String tenantId;

   /**
    * The parameter order differs from the field declaration order. All four are Strings, so
    * arguments in the wrong order still compile and give wrong fields.
    */
   public DeviceWifiSelectFragmentArgs(String deviceAddress, String deviceName, String tenantId, String deviceId) {
      this.deviceAddress = deviceAddress;
      this.deviceName = deviceName;
      this.tenantId = tenantId;
      this.deviceId = deviceId;
   }

   public static final DeviceWifiSelectFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(DeviceWifiSelectFragmentArgs.class.getClassLoader());
      // Presence and null are checked separately. An absent key gets the "is missing" message, and
      // a key mapped to null gets the "marked as non-null" message.
      if (bundle.containsKey("deviceAddress")) {
         String deviceAddress = bundle.getString("deviceAddress");
         if (deviceAddress != null) {
            if (bundle.containsKey("deviceName")) {
               String deviceName = bundle.getString("deviceName");
               if (deviceName != null) {
                  if (bundle.containsKey("tenantId")) {
                     String tenantId = bundle.getString("tenantId");
                     if (tenantId != null) {
                        if (bundle.containsKey("deviceId")) {
                           String deviceId = bundle.getString("deviceId");
                           if (deviceId != null) {
                              // This is reached only after all four values have passed both
                              // checks.
                              return new DeviceWifiSelectFragmentArgs(deviceAddress, deviceName, tenantId, deviceId);
                           } else {
                              throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
                           }
                        } else {
                           throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
                        }
                     } else {
                        throw new IllegalArgumentException("Argument \"tenantId\" is marked as non-null but was passed a null value.");
                     }
                  } else {
                     throw new IllegalArgumentException("Required argument \"tenantId\" is missing and does not have an android:defaultValue");
                  }
               } else {
                  throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DeviceWifiSelectFragmentArgs) {
         DeviceWifiSelectFragmentArgs args = (DeviceWifiSelectFragmentArgs) other;
         // The fields are compared with equals without null checks, which relies on them being
         // non-null as fromBundle ensures.
         if (!this.deviceAddress.equals(args.deviceAddress)) {
            return false;
         } else if (!this.deviceName.equals(args.deviceName)) {
            return false;
         } else if (!this.tenantId.equals(args.tenantId)) {
            return false;
         } else {
            if (this.deviceId.equals(args.deviceId)) {
               return true;
            }

            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the four hashes with the multiplier 31 in field order. For example, hashes 1, 2,
      // 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.deviceAddress.hashCode() * 31 + this.deviceName.hashCode()) * 31 + this.tenantId.hashCode()) * 31 + this.deviceId.hashCode();
   }

   @Override
   public final String toString() {
      // Builds text of the form DeviceWifiSelectFragmentArgs(deviceAddress=…, deviceName=…,
      // tenantId=…, deviceId=…), with the fields in the same order as hashCode.
      StringBuilder builder = new StringBuilder();
      builder.append("DeviceWifiSelectFragmentArgs(deviceAddress=");
      builder.append(this.deviceAddress);
      builder.append(", deviceName=");
      builder.append(this.deviceName);
      builder.append(", tenantId=");
      builder.append(this.tenantId);
      builder.append(", deviceId=");
      builder.append(this.deviceId);
      builder.append(")");
      return builder.toString();
   }
}
