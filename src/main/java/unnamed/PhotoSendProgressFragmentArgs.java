/*
 * Holds the fourteen arguments for a navigation destination in final fields. fromBundle reads and
 * checks each value from a Bundle and passes them to the constructor. equals, hashCode and
 * toString all walk the same fields in one fixed order. Nine values must be present in the bundle,
 * and the other five fall back to defaults when their keys are absent.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;

import java.io.Serializable;

public final class PhotoSendProgressFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Required: fromBundle rejects a missing key or a null value here, as it does for every String
     * field except processedImagePath and imageFormat.
     */
    public final String ditheredImageUrl;

    public final String deviceId;

    public final String imageFormat;

    public final String originUrl;

    public final String outputFormat;

    /**
     * Optional, but when the key is present with a null value, fromBundle rejects it instead of
     * using the empty-string default.
     */
    public final String processedImagePath;

    public final String sn;

    public final String template;

    public final String templateStyle;

    /**
     * Optional int that is 0 when absent, so a zero here cannot tell an absent key from an
     * explicit 0.
     */
    public final int sendHeight;

    public final int sendWidth;

    /**
     * Required int, but only the key's presence is checked; Bundle.getInt yields 0 if the stored
     * value is not an int.
     */
    public final int targetHeight;

    public final int targetWidth;

    /**
     * Compared by identity in equals rather than through its equals method.
     */
    public final PhotoSendEntrySource entrySource;

    /**
     * The parameter order differs from the field order: the four ints come first, then
     * entrySource, then nine Strings. Because the Strings share one type, swapping two of them
     * still compiles but mixes the values. Arguments are stored as given, and the null checks live
     * in fromBundle.
     */
    public PhotoSendProgressFragmentArgs(int targetWidth, int targetHeight,
            int sendWidth, int sendHeight,
            PhotoSendEntrySource entrySource, java.lang.String deviceId,
            java.lang.String sn, java.lang.String originUrl,
            java.lang.String ditheredImageUrl, java.lang.String template,
            java.lang.String templateStyle, java.lang.String outputFormat,
            java.lang.String processedImagePath, java.lang.String imageFormat) {
        super();
        this.deviceId = deviceId;
        this.sn = sn;
        this.originUrl = originUrl;
        this.ditheredImageUrl = ditheredImageUrl;
        this.template = template;
        this.templateStyle = templateStyle;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.sendWidth = sendWidth;
        this.sendHeight = sendHeight;
        this.outputFormat = outputFormat;
        this.processedImagePath = processedImagePath;
        this.imageFormat = imageFormat;
        this.entrySource = entrySource;
    }

    /**
     * Two instances are equal when all fourteen fields match: Strings by equals, ints by value and
     * entrySource by reference. Checks stop at the first mismatch and follow the field order that
     * hashCode and toString also use.
     */
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof unnamed.PhotoSendProgressFragmentArgs)) {
            return false;
        }
        unnamed.PhotoSendProgressFragmentArgs o = (unnamed.PhotoSendProgressFragmentArgs) other;
        // Calls equals on this instance's field, so every String field must be non-null when
        // equals runs.
        if (!this.deviceId.equals(o.deviceId)) {
            return false;
        }
        if (!this.sn.equals(o.sn)) {
            return false;
        }
        if (!this.originUrl.equals(o.originUrl)) {
            return false;
        }
        if (!this.ditheredImageUrl.equals(o.ditheredImageUrl)) {
            return false;
        }
        if (!this.template.equals(o.template)) {
            return false;
        }
        if (!this.templateStyle.equals(o.templateStyle)) {
            return false;
        }
        if (this.targetWidth != o.targetWidth) {
            return false;
        }
        if (this.targetHeight != o.targetHeight) {
            return false;
        }
        if (!this.outputFormat.equals(o.outputFormat)) {
            return false;
        }
        if (this.sendWidth != o.sendWidth) {
            return false;
        }
        if (this.sendHeight != o.sendHeight) {
            return false;
        }
        if (!this.processedImagePath.equals(o.processedImagePath)) {
            return false;
        }
        if (!this.imageFormat.equals(o.imageFormat)) {
            return false;
        }
        // An identity comparison, so two distinct entrySource objects that are equal by value
        // still make the instances unequal.
        if (this.entrySource != o.entrySource) {
            return false;
        }
        return true;
    }

    /**
     * A fold with multiplier 31 over the same fields that equals compares, so equal instances hash
     * alike; int arithmetic wraps silently on overflow. Example: if deviceId hashes to 1 and sn
     * hashes to 2, the result after the sn step is 31 * 1 + 2 = 33.
     */
    @java.lang.Override
    public final int hashCode() {
        int result = deviceId.hashCode();
        result = 31 * result + (sn.hashCode());
        result = 31 * result + (originUrl.hashCode());
        result = 31 * result + (ditheredImageUrl.hashCode());
        result = 31 * result + (template.hashCode());
        result = 31 * result + (templateStyle.hashCode());
        // Int fields are added directly, without a hash call. For example, with a result of 33 at
        // this point and targetWidth 100, the step gives 31 * 33 + 100 = 1123.
        result = 31 * result + targetWidth;
        result = 31 * result + targetHeight;
        result = 31 * result + (outputFormat.hashCode());
        result = 31 * result + sendWidth;
        result = 31 * result + sendHeight;
        result = 31 * result + (processedImagePath.hashCode());
        result = 31 * result + (imageFormat.hashCode());
        result = 31 * result + (entrySource.hashCode());
        return result;
    }

    /**
     * Renders every field as name=value pairs in equals order, separated by commas and wrapped in
     * the class name and parentheses. A null String would print as null.
     */
    @java.lang.Override
    public final java.lang.String toString() {
        return (((((((((((((("PhotoSendProgressFragmentArgs(" + ("deviceId=" + deviceId + ", ")) + ("sn=" + sn + ", ")) + ("originUrl=" + originUrl + ", ")) + ("ditheredImageUrl=" + ditheredImageUrl + ", ")) + ("template=" + template + ", ")) + ("templateStyle=" + templateStyle + ", ")) + ("targetWidth=" + targetWidth + ", ")) + ("targetHeight=" + targetHeight + ", ")) + ("outputFormat=" + outputFormat + ", ")) + ("sendWidth=" + sendWidth + ", ")) + ("sendHeight=" + sendHeight + ", ")) + ("processedImagePath=" + processedImagePath + ", ")) + ("imageFormat=" + imageFormat + ", ")) + ("entrySource=" + entrySource + ")"));
    }

    /**
     * Required keys are deviceId, sn, originUrl, ditheredImageUrl, template, templateStyle,
     * targetWidth, targetHeight and outputFormat. When a key is missing or a required value is
     * null, the failure is reported through ExceptionThrower.throwIllegalArgument and null is returned. Optional
     * keys default as follows: sendWidth and sendHeight to 0, processedImagePath and imageFormat
     * to "", and entrySource to HOME.
     */
    public static final unnamed.PhotoSendProgressFragmentArgs fromBundle(android.os.Bundle bundle) {
        // Sets the class loader before any read, so that a Parcelable or Serializable value such
        // as entrySource is unmarshalled with this app's classes.
        bundle.setClassLoader(unnamed.PhotoSendProgressFragmentArgs.class.getClassLoader());
        // Each required String is checked twice, first that the key exists and then that its value
        // is non-null, because a key can be stored with null.
        // ExceptionThrower.throwIllegalArgument reports each failure, and the return null after it
        // runs only if that call returns.
        if (!bundle.containsKey("deviceId")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
            return null;
        }
        java.lang.String deviceId = bundle.getString("deviceId");
        if (deviceId == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("sn")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"sn\" is missing and does not have an android:defaultValue");
            return null;
        }
        java.lang.String sn = bundle.getString("sn");
        if (sn == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"sn\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("originUrl")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"originUrl\" is missing and does not have an android:defaultValue");
            return null;
        }
        java.lang.String originUrl = bundle.getString("originUrl");
        if (originUrl == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"originUrl\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("ditheredImageUrl")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"ditheredImageUrl\" is missing and does not have an android:defaultValue");
            return null;
        }
        java.lang.String ditheredImageUrl = bundle.getString("ditheredImageUrl");
        if (ditheredImageUrl == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"ditheredImageUrl\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("template")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"template\" is missing and does not have an android:defaultValue");
            return null;
        }
        java.lang.String template = bundle.getString("template");
        if (template == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"template\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("templateStyle")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"templateStyle\" is missing and does not have an android:defaultValue");
            return null;
        }
        java.lang.String templateStyle = bundle.getString("templateStyle");
        if (templateStyle == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"templateStyle\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("targetWidth")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"targetWidth\" is missing and does not have an android:defaultValue");
            return null;
        }
        // For ints only presence is checked; Bundle.getInt gives 0 when the stored value is not an
        // int, so a wrongly typed entry reads as 0 without failing.
        int targetWidth = bundle.getInt("targetWidth");
        if (!bundle.containsKey("targetHeight")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"targetHeight\" is missing and does not have an android:defaultValue");
            return null;
        }
        int targetHeight = bundle.getInt("targetHeight");
        int sendWidth = bundle.containsKey("sendWidth") ? bundle.getInt("sendWidth") : 0;
        int sendHeight = bundle.containsKey("sendHeight") ? bundle.getInt("sendHeight") : 0;
        // A missing key falls back to an empty string, but a key stored with null passes
        // containsKey and then fails the null check below.
        java.lang.String processedImagePath = bundle.containsKey("processedImagePath") ? bundle.getString("processedImagePath") : "";
        if (processedImagePath == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"processedImagePath\" is marked as non-null but was passed a null value.");
            return null;
        }
        // outputFormat is checked after the optional sizes and path, so when several values are
        // bad, the first one met in this order is the one reported.
        if (!bundle.containsKey("outputFormat")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"outputFormat\" is missing and does not have an android:defaultValue");
            return null;
        }
        java.lang.String outputFormat = bundle.getString("outputFormat");
        if (outputFormat == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"outputFormat\" is marked as non-null but was passed a null value.");
            return null;
        }
        java.lang.String imageFormat = bundle.containsKey("imageFormat") ? bundle.getString("imageFormat") : "";
        if (imageFormat == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"imageFormat\" is marked as non-null but was passed a null value.");
            return null;
        }
        PhotoSendEntrySource entrySource;
        // With no key, entrySource takes the HOME default; a key holding null is rejected rather
        // than defaulted.
        if (!bundle.containsKey("entrySource")) {
            entrySource = PhotoSendEntrySource.HOME;
        } else {
            // This type check gives the same answer for every call, so either every bundle that
            // has this key reaches the cast or every one throws UnsupportedOperationException.
            // This throw is the only failure here that does not go through ExceptionThrower.
            if (Parcelable.class.isAssignableFrom(PhotoSendEntrySource.class) || Serializable.class.isAssignableFrom(PhotoSendEntrySource.class)) {
                // The cast fails with ClassCastException if the stored value has another type.
                entrySource = (PhotoSendEntrySource) bundle.get("entrySource");
                if (entrySource == null) {
                    ExceptionThrower.throwIllegalArgument("Argument \"entrySource\" is marked as non-null but was passed a null value.");
                    return null;
                }
                // Returns here with the bundle's value; the final return covers only the case
                // where the HOME default was used.
                return new unnamed.PhotoSendProgressFragmentArgs(targetWidth,targetHeight,sendWidth,sendHeight,entrySource,deviceId,sn,originUrl,ditheredImageUrl,template,templateStyle,outputFormat,processedImagePath,imageFormat);
            }
            throw new java.lang.UnsupportedOperationException(PhotoSendEntrySource.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
        }
        return new unnamed.PhotoSendProgressFragmentArgs(targetWidth,targetHeight,sendWidth,sendHeight,entrySource,deviceId,sn,originUrl,ditheredImageUrl,template,templateStyle,outputFormat,processedImagePath,imageFormat);
    }
}
