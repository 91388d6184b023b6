/*
 * Immutable value holder for one device on the home screen. It holds identity, name, last-update
 * label, optional battery level, online flag, target image size, three format and protocol
 * strings, and a list of recent photos. equals, hashCode and toString each cover the same twelve
 * fields in the same order. Models with equal field values therefore compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDeviceUiModel {
    public final List recentPhotos;
    public final String id;
    public final String deviceId;
    public final String deviceName;
    public final LastUpdateLabel lastUpdate;
    public final Integer batteryPercent;
    public final boolean isOnline;
    public final int targetWidth;
    public final int targetHeight;
    public final String imageFormat;
    public final String outputFormat;
    public final String protocol;

    /**
     * id, deviceId, deviceName, imageFormat, outputFormat and protocol are null-checked through
     * getClass(), which throws NullPointerException on null; lastUpdate, batteryPercent and
     * recentPhotos are stored without a check.
     */
    public HomeDeviceUiModel(String id, String deviceId, String deviceName, LastUpdateLabel lastUpdate, Integer batteryPercent, boolean isOnline, int targetWidth, int targetHeight, String imageFormat, String outputFormat, String protocol, List recentPhotos) {
        super();
        id.getClass();
        deviceId.getClass();
        deviceName.getClass();
        imageFormat.getClass();
        outputFormat.getClass();
        protocol.getClass();
        this.id = id;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.lastUpdate = lastUpdate;
        this.batteryPercent = batteryPercent;
        this.isOnline = isOnline;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.imageFormat = imageFormat;
        this.outputFormat = outputFormat;
        this.protocol = protocol;
        this.recentPhotos = recentPhotos;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true; otherwise every field must match, and the
        // first mismatch returns false.
        if(this != other) {
            if(!(other instanceof HomeDeviceUiModel)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.id, ((HomeDeviceUiModel) other).id)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.deviceId, ((HomeDeviceUiModel) other).deviceId)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.deviceName, ((HomeDeviceUiModel) other).deviceName)) {
                return false;
            }

            // lastUpdate and recentPhotos are compared through this instance's own fields' equals,
            // so they are dereferenced here; batteryPercent goes through Intrinsics.areEqual,
            // which accepts null on either side.
            if(!this.lastUpdate.equals(((HomeDeviceUiModel) other).lastUpdate)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.batteryPercent, ((HomeDeviceUiModel) other).batteryPercent)) {
                return false;
            }

            if(this.isOnline != ((HomeDeviceUiModel) other).isOnline) {
                return false;
            }

            if(this.targetWidth != ((HomeDeviceUiModel) other).targetWidth) {
                return false;
            }

            if(this.targetHeight != ((HomeDeviceUiModel) other).targetHeight) {
                return false;
            }

            if(!Intrinsics.areEqual(this.imageFormat, ((HomeDeviceUiModel) other).imageFormat)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.outputFormat, ((HomeDeviceUiModel) other).outputFormat)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.protocol, ((HomeDeviceUiModel) other).protocol)) {
                return false;
            }

            if(!this.recentPhotos.equals(((HomeDeviceUiModel) other).recentPhotos)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold that starts from id and takes fields in the order equals checks
        // them. Each helper receives the field, the running result and 31. A null batteryPercent
        // contributes 0, and recentPhotos is added last without a further multiply.
        int result = this.id.hashCode() * 0x1F;
        result = HashUtils.combine(this.deviceId, result, 0x1F);
        result = HashUtils.combine(this.deviceName, result, 0x1F);
        result = (this.lastUpdate.hashCode() + result) * 0x1F;
        result = Format.combineBoolean((result + (this.batteryPercent == null ? 0 : this.batteryPercent.hashCode())) * 0x1F, 0x1F, this.isOnline);
        result = HashUtils.combine(this.targetWidth, result, 0x1F);
        result = HashUtils.combine(this.targetHeight, result, 0x1F);
        result = HashUtils.combine(this.imageFormat, result, 0x1F);
        result = HashUtils.combine(this.outputFormat, result, 0x1F);
        result = HashUtils.combine(this.protocol, result, 0x1F);
        return this.recentPhotos.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output reads like HomeDeviceUiModel(id=a, deviceId=b, deviceName=c, ...,
        // recentPhotos=[...]), with fields in constructor-parameter order; a null batteryPercent
        // or lastUpdate prints as null.
        StringBuilder builder = Format.begin("HomeDeviceUiModel(id=", this.id, ", deviceId=", this.deviceId, ", deviceName=");
        builder.append(this.deviceName);
        builder.append(", lastUpdate=");
        builder.append(this.lastUpdate);
        builder.append(", batteryPercent=");
        builder.append(this.batteryPercent);
        builder.append(", isOnline=");
        builder.append(this.isOnline);
        builder.append(", targetWidth=");
        Format.appendInt(builder, this.targetWidth, ", targetHeight=", this.targetHeight, ", imageFormat=");
        Format.appendString(builder, this.imageFormat, ", outputFormat=", this.outputFormat, ", protocol=");
        builder.append(this.protocol);
        builder.append(", recentPhotos=");
        builder.append(this.recentPhotos);
        builder.append(")");
        return builder.toString();
    }
}
