/*
 * Carries the arguments for one navigation action from the photo-send screen to the send-progress
 * screen. The constructor stores fourteen values, getArguments packs them into a Bundle under
 * fixed keys, and getActionId names the action. equals, hashCode and toString cover the same
 * fields, so two directions built from equal values compare equal and hash alike.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoSendProgressDirections implements NavDirections {

    public final String deviceId;
    public final String sn;
    public final String originUrl;
    public final String ditheredImageUrl;
    public final String template;

    public final String templateStyle;

    public final int targetWidth;

    public final int targetHeight;

    public final String outputFormat;

    public final int sendWidth;

    public final int sendHeight;

    public final String processedImagePath;

    public final String imageFormat;

    public final PhotoSendEntrySource entrySource;

    /**
     * Parameter order differs from field order: the four ints come first, then entrySource, then
     * the strings. Positional calls must follow this signature.
     */
    public PhotoSendProgressDirections(int targetWidth, int targetHeight, int sendWidth, int sendHeight, PhotoSendEntrySource entrySource, String deviceId, String sn, String originUrl, String ditheredImageUrl, String template, String templateStyle, String outputFormat, String processedImagePath, String imageFormat) {
        this.deviceId = deviceId;
        this.sn = sn;
        this.originUrl = originUrl;
        this.ditheredImageUrl = ditheredImageUrl;
        this.template = template;
        this.templateStyle = templateStyle;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.outputFormat = outputFormat;
        this.sendWidth = sendWidth;
        this.sendHeight = sendHeight;
        this.processedImagePath = processedImagePath;
        this.imageFormat = imageFormat;
        this.entrySource = entrySource;
    }

    @Override
    public final Bundle getArguments() {
        // The Bundle keys must match the argument names the destination reads back. The ints go in
        // as ints and every text value as a String.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", this.deviceId);
        bundle.putString("sn", this.sn);
        bundle.putString("originUrl", this.originUrl);
        bundle.putString("ditheredImageUrl", this.ditheredImageUrl);
        bundle.putString("template", this.template);
        bundle.putString("templateStyle", this.templateStyle);
        bundle.putInt("targetWidth", this.targetWidth);
        bundle.putInt("targetHeight", this.targetHeight);
        bundle.putInt("sendWidth", this.sendWidth);
        bundle.putInt("sendHeight", this.sendHeight);
        bundle.putString("processedImagePath", this.processedImagePath);
        bundle.putString("outputFormat", this.outputFormat);
        bundle.putString("imageFormat", this.imageFormat);
        // Picks the Bundle method from the declared type of entrySource: putParcelable if that
        // type implements Parcelable, else putSerializable. If it implements neither, the key is
        // left out entirely.
        if (Parcelable.class.isAssignableFrom(PhotoSendEntrySource.class)) {
            bundle.putParcelable("entrySource", (Parcelable) (Object) this.entrySource);
        } else if (Serializable.class.isAssignableFrom(PhotoSendEntrySource.class)) {
            bundle.putSerializable("entrySource", this.entrySource);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Selects the navigation action whose arguments this Bundle supplies.
        return R.id.action_photoSendFragment_to_photoSendProgressFragment;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhotoSendProgressDirections) {
                PhotoSendProgressDirections other = (PhotoSendProgressDirections) obj;
                // originUrl, ditheredImageUrl, template and templateStyle are compared by calling
                // equals on them, so they must be non-null on this instance. The other strings go
                // through null-tolerant areEqual, and entrySource is compared by reference.
                if (Intrinsics.areEqual(this.deviceId, other.deviceId) && Intrinsics.areEqual(this.sn, other.sn) && this.originUrl.equals(other.originUrl) && this.ditheredImageUrl.equals(other.ditheredImageUrl) && this.template.equals(other.template) && this.templateStyle.equals(other.templateStyle) && this.targetWidth == other.targetWidth && this.targetHeight == other.targetHeight && Intrinsics.areEqual(this.outputFormat, other.outputFormat) && this.sendWidth == other.sendWidth && this.sendHeight == other.sendHeight && Intrinsics.areEqual(this.processedImagePath, other.processedImagePath) && Intrinsics.areEqual(this.imageFormat, other.imageFormat) && this.entrySource == other.entrySource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, starting from deviceId's hash times 31 and
        // passing the running value with 31 to each HashUtils.combine step, then adds
        // entrySource's hash. Both deviceId and entrySource are dereferenced, so neither may be
        // null here.
        return this.entrySource.hashCode() + HashUtils.combine(this.imageFormat, HashUtils.combine(this.processedImagePath, HashUtils.combine(this.sendHeight, HashUtils.combine(this.sendWidth, HashUtils.combine(this.outputFormat, HashUtils.combine(this.targetHeight, HashUtils.combine(this.targetWidth, HashUtils.combine(this.templateStyle, HashUtils.combine(this.template, HashUtils.combine(this.ditheredImageUrl, HashUtils.combine(this.originUrl, HashUtils.combine(this.sn, this.deviceId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The label names the action rather than this class, and the fields are printed in
        // declaration order.
        StringBuilder sb = Format.startBuilder("ActionPhotoSendFragmentToPhotoSendProgressFragment(deviceId=", this.deviceId, ", sn=", this.sn, ", originUrl=");
        Format.appendStrings(sb, this.originUrl, ", ditheredImageUrl=", this.ditheredImageUrl, ", template=");
        Format.appendStrings(sb, this.template, ", templateStyle=", this.templateStyle, ", targetWidth=");
        Format.appendInts(sb, this.targetWidth, ", targetHeight=", this.targetHeight, ", outputFormat=");
        sb.append(this.outputFormat);
        sb.append(", sendWidth=");
        sb.append(this.sendWidth);
        sb.append(", sendHeight=");
        sb.append(this.sendHeight);
        sb.append(", processedImagePath=");
        sb.append(this.processedImagePath);
        sb.append(", imageFormat=");
        sb.append(this.imageFormat);
        sb.append(", entrySource=");
        sb.append(this.entrySource);
        sb.append(")");
        return sb.toString();
    }
}
