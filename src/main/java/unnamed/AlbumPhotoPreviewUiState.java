/*
 * Immutable UI state for previewing one album photo and preparing it for a device. It holds the
 * source URL, the preview URI, the processed file path, the target device identity, the target
 * size and formats, flags for initialising and processing, and an optional error text. Changes are
 * made by building a new instance through copy$default. canProcess decides from the current fields
 * whether processing may start. equals, hashCode and toString cover the fifteen constructor values
 * but not the four alias fields, which are derived from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlbumPhotoPreviewUiState {
    public final String deviceId;
    public final String deviceName;
    public final String deviceSn;
    public final String imageFormat;
    public final boolean isInitializing;
    public final boolean isProcessingImage;
    public final String originUrl;
    public final String outputFormat;
    public final String photoId;
    public final String previewUri;
    public final String processError;
    /**
     * May be null: the short constructor passes null, hashCode counts null as 0, and copy$default
     * does not null-check it.
     */
    public final String processedImagePath;
    public final String protocol;
    public final int targetHeight;
    public final int targetWidth;

    /** The same values under the names the preview page's render code reads. */
    public final int imageWidth;
    public final int imageHeight;
    public final String originalUrl;
    public final String thumbnailUrl;
    /**
     * Bit 2 of i replaces str with an empty originUrl and bit 4 replaces str2 with an empty
     * previewUri. photoId and every other text start empty, both sizes start at 0, both flags
     * start false and processError starts null. Other bits are ignored, so i = 6 gives a state
     * whose originUrl and previewUri are both empty.
     */
    public AlbumPhotoPreviewUiState(String str, int i, String str2) {
        this("", (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2, "", "", "", "", 0, 0, "", "", "", false, false, (String) null);
    }

    /**
     * Only originUrl and previewUri are null-checked here; copy$default checks every other string
     * except processError before it calls this constructor.
     */
    public AlbumPhotoPreviewUiState(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, int i2, String str8, String str9, String str10, boolean z, boolean z2, String str11) {
        // getClass() acts as a null check, so a null throws NullPointerException before any field
        // is assigned.
        str2.getClass();
        str3.getClass();
        this.photoId = str;
        this.originUrl = str2;
        this.previewUri = str3;
        this.processedImagePath = str4;
        this.deviceId = str5;
        this.deviceSn = str6;
        this.deviceName = str7;
        this.targetWidth = i;
        this.targetHeight = i2;
        this.imageFormat = str8;
        this.outputFormat = str9;
        this.protocol = str10;
        this.isInitializing = z;
        this.isProcessingImage = z2;
        this.processError = str11;
        // The aliases read fields that were assigned just above, so they repeat the stored values;
        // all fields are final, so each alias stays equal to its source.
        this.imageWidth = targetWidth;
        this.imageHeight = targetHeight;
        this.originalUrl = originUrl;
        this.thumbnailUrl = previewUri;
    }

    /**
     * Each set bit of i3 keeps the old value of one field instead of taking the matching argument,
     * in constructor order: 1 photoId, 2 originUrl, 4 previewUri, 8 processedImagePath, 16
     * deviceId, 32 deviceSn, 64 deviceName, 128 targetWidth, 256 targetHeight, 512 imageFormat,
     * 1024 outputFormat, 2048 protocol, 4096 isInitializing, 8192 isProcessingImage, 16384
     * processError. For example, i3 = 24575 keeps every field except isProcessingImage, which
     * takes z2.
     */
    public static AlbumPhotoPreviewUiState copy$default(AlbumPhotoPreviewUiState albumPhotoPreviewUiState, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, int i2, String str8, String str9, String str10, boolean z, boolean z2, String str11, int i3) {
        String str12;
        String str13;
        String str14;
        String str15;
        String str16;
        String str17;
        String str18;
        int i4;
        int i5;
        String str19;
        String str20;
        String str21;
        boolean z3;
        boolean z4;
        String str22;
        String str23 = (i3 & 1) != 0 ? albumPhotoPreviewUiState.photoId : str;
        String str24 = (i3 & 2) != 0 ? albumPhotoPreviewUiState.originUrl : str2;
        String str25 = (i3 & 4) != 0 ? albumPhotoPreviewUiState.previewUri : str3;
        String str26 = (i3 & 8) != 0 ? albumPhotoPreviewUiState.processedImagePath : str4;
        String str27 = (i3 & 16) != 0 ? albumPhotoPreviewUiState.deviceId : str5;
        String str28 = (i3 & 32) != 0 ? albumPhotoPreviewUiState.deviceSn : str6;
        String str29 = (i3 & 64) != 0 ? albumPhotoPreviewUiState.deviceName : str7;
        // These branches only move values between locals; each field is still chosen by its own
        // bit test.
        if ((i3 & 128) != 0) {
            str12 = str24;
            str13 = str25;
            i4 = albumPhotoPreviewUiState.targetWidth;
            str14 = str26;
            str15 = str27;
        } else {
            str15 = str27;
            str13 = str25;
            str12 = str24;
            str14 = str26;
            i4 = i;
        }
        if ((i3 & 256) != 0) {
            str16 = str23;
            i5 = albumPhotoPreviewUiState.targetHeight;
            str17 = str28;
        } else {
            str16 = str23;
            i5 = i2;
            str17 = str28;
        }
        if ((i3 & 512) != 0) {
            str18 = str17;
            str19 = albumPhotoPreviewUiState.imageFormat;
        } else {
            str18 = str17;
            str19 = str8;
        }
        if ((i3 & 1024) != 0) {
            str20 = str19;
            str21 = albumPhotoPreviewUiState.outputFormat;
        } else {
            str20 = str19;
            str21 = str9;
        }
        String str30 = (i3 & 2048) != 0 ? albumPhotoPreviewUiState.protocol : str10;
        boolean z5 = (i3 & 4096) != 0 ? albumPhotoPreviewUiState.isInitializing : z;
        if ((i3 & 8192) != 0) {
            z4 = z5;
            z3 = albumPhotoPreviewUiState.isProcessingImage;
        } else {
            z3 = z2;
            z4 = z5;
        }
        if ((i3 & 16384) != 0) {
            str22 = albumPhotoPreviewUiState.processError;
        } else {
            str22 = str11;
        }
        // A null argument whose bit is clear throws NullPointerException here, before
        // construction. processError is the only value left unchecked because it may be null.
        albumPhotoPreviewUiState.getClass();
        str16.getClass();
        str12.getClass();
        str13.getClass();
        str14.getClass();
        str15.getClass();
        str18.getClass();
        str29.getClass();
        str20.getClass();
        str21.getClass();
        str30.getClass();
        return new AlbumPhotoPreviewUiState(str16, str12, str13, str14, str15, str18, str29, i4, i5, str20, str21, str30, z4, z3, str22);
    }

    /** Whether the photo can be prepared and sent, under the name the render code reads. */
    public final boolean canSend() {
        return canProcess();
    }

    /**
     * deviceName, imageFormat, outputFormat, protocol and isInitializing are not consulted. For
     * example, width 1080 and height 0 give false even when all three texts are set.
     */
    public final boolean canProcess() {
        // Processing needs deviceId, deviceSn and processedImagePath all failing isBlank, a positive
        // target width and height, and no processing already running.
        if (!StringsKt.isBlank(this.deviceId) && !StringsKt.isBlank(this.deviceSn) && this.targetWidth > 0 && this.targetHeight > 0 && !StringsKt.isBlank(this.processedImagePath) && !this.isProcessingImage) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumPhotoPreviewUiState)) {
            return false;
        }
        AlbumPhotoPreviewUiState albumPhotoPreviewUiState = (AlbumPhotoPreviewUiState) obj;
        // Compares the fifteen constructor values in order, with areEqual handling the nullable
        // processError; the alias fields need no check because they copy fields already compared.
        if (!Intrinsics.areEqual(this.photoId, albumPhotoPreviewUiState.photoId) || !Intrinsics.areEqual(this.originUrl, albumPhotoPreviewUiState.originUrl) || !Intrinsics.areEqual(this.previewUri, albumPhotoPreviewUiState.previewUri) || !Intrinsics.areEqual(this.processedImagePath, albumPhotoPreviewUiState.processedImagePath) || !Intrinsics.areEqual(this.deviceId, albumPhotoPreviewUiState.deviceId) || !Intrinsics.areEqual(this.deviceSn, albumPhotoPreviewUiState.deviceSn) || !Intrinsics.areEqual(this.deviceName, albumPhotoPreviewUiState.deviceName) || this.targetWidth != albumPhotoPreviewUiState.targetWidth || this.targetHeight != albumPhotoPreviewUiState.targetHeight || !Intrinsics.areEqual(this.imageFormat, albumPhotoPreviewUiState.imageFormat) || !Intrinsics.areEqual(this.outputFormat, albumPhotoPreviewUiState.outputFormat) || !Intrinsics.areEqual(this.protocol, albumPhotoPreviewUiState.protocol) || this.isInitializing != albumPhotoPreviewUiState.isInitializing || this.isProcessingImage != albumPhotoPreviewUiState.isProcessingImage || !Intrinsics.areEqual(this.processError, albumPhotoPreviewUiState.processError)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from photoId and threads the running value through HashUtils.combine and
     * Format.mixBoolean with factor 31, in constructor order, so it uses the same fields that
     * equals compares.
     */
    public final int hashCode() {
        int hashCode = this.photoId.hashCode();
        int c = HashUtils.combine(this.targetHeight, HashUtils.combine(this.targetWidth, HashUtils.combine(this.deviceName, HashUtils.combine(this.deviceSn, HashUtils.combine(this.deviceId, HashUtils.combine(this.processedImagePath, HashUtils.combine(this.previewUri, HashUtils.combine(this.originUrl, hashCode * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        int b = Format.mixBoolean(Format.mixBoolean(HashUtils.combine(this.protocol, HashUtils.combine(this.outputFormat, HashUtils.combine(this.imageFormat, c, 31), 31), 31), 31, this.isInitializing), 31, this.isProcessingImage);
        String str = this.processError;
        // processError is the only nullable field, so null adds 0 instead of calling hashCode.
        if (str == null) {
            return b + 0;
        }
        return b + str.hashCode();
    }

    /**
     * Labels appear in constructor order, and Format.finish receives the nullable processError and
     * the closing parenthesis.
     */
    public final String toString() {
        StringBuilder builder = Format.startBuilder("AlbumPhotoPreviewUiState(photoId=", this.photoId, ", originUrl=", this.originUrl, ", previewUri=");
        Format.appendFields(builder, this.previewUri, ", processedImagePath=", this.processedImagePath, ", deviceId=");
        Format.appendFields(builder, this.deviceId, ", deviceSn=", this.deviceSn, ", deviceName=");
        builder.append(this.deviceName);
        builder.append(", targetWidth=");
        builder.append(this.targetWidth);
        builder.append(", targetHeight=");
        builder.append(this.targetHeight);
        builder.append(", imageFormat=");
        builder.append(this.imageFormat);
        builder.append(", outputFormat=");
        Format.appendFields(builder, this.outputFormat, ", protocol=", this.protocol, ", isInitializing=");
        builder.append(this.isInitializing);
        builder.append(", isProcessingImage=");
        builder.append(this.isProcessingImage);
        builder.append(", processError=");
        return Format.finish(builder, this.processError, ")");
    }
}
