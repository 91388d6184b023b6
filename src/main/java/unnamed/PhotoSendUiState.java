/*
 * Immutable snapshot of the photo-send screen: the selected device, target and native frame sizes,
 * formats, upload and dithering results, and preparation progress. Changes are made by building a
 * new instance through copy, whose bit mask chooses which fields keep their current value. A
 * second set of fields mirrors eight primary ones for the render code, and isReady derives whether
 * sending may proceed. equals, hashCode and toString cover only the 21 primary fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片发送状态
 */
public final class PhotoSendUiState {
    public final String deviceId;           // 当前选中设备ID
    public final String sn;                 // 当前选中设备SN
    public final String deviceName;         // 当前选中设备名称
    public final int targetWidth;           // 目标屏幕宽度
    public final int targetHeight;          // 目标屏幕高度
    public final int nativeTargetWidth;     // 原生目标屏幕宽度
    public final int nativeTargetHeight;    // 原生目标屏幕高度
    public final String imageFormat;        // 原始图片格式
    public final String outputFormat;       // 请求输出格式
    public final String protocol;           // 发送协议
    public final PhotoSource photoSource;    // 图片来源
    public final List availableDevices;  // 可用设备列表
    public final String processedImagePath; // 处理后的图片路径
    public final String originUrl;          // 服务器原图URL
    public final UploadedFile uploadedFile; // 已上传文件
    public final String ditheredImageUrl;   // 服务器抖动图URL
    public final String template;           // 模板
    public final String templateStyle;      // 模板风格
    public final boolean isPreparing;       // 是否正在处理中
    public final PrepareStage prepareStage;     // 处理阶段
    public final String prepareError;       // 处理错误信息

    /** The same values under the names the send page's render code reads (sending is preparing; the preview is the dithered image). */
    public final int imageWidth;
    public final int imageHeight;
    public final String displayName;
    public final String fallbackName;
    public final boolean sending;
    public final String errorMessage;
    public final String previewUrl;
    public final List devices;
    /**
     * Rejects null for nine fields (deviceId, sn, deviceName, imageFormat, outputFormat, protocol,
     * photoSource, processedImagePath, originUrl) through getClass, which throws
     * NullPointerException. The other reference fields are stored unchecked.
     */
    public PhotoSendUiState(String deviceId, String sn, String deviceName, int targetWidth, int targetHeight, int nativeTargetWidth, int nativeTargetHeight, String imageFormat, String outputFormat, String protocol, PhotoSource photoSource, List availableDevices, String processedImagePath, String originUrl, UploadedFile uploadedFile, String ditheredImageUrl, String template, String templateStyle, boolean isPreparing, PrepareStage prepareStage, String prepareError) {
        super();
        deviceId.getClass();
        sn.getClass();
        deviceName.getClass();
        imageFormat.getClass();
        outputFormat.getClass();
        protocol.getClass();
        photoSource.getClass();
        processedImagePath.getClass();
        originUrl.getClass();
        this.deviceId = deviceId;
        this.sn = sn;
        this.deviceName = deviceName;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.nativeTargetWidth = nativeTargetWidth;
        this.nativeTargetHeight = nativeTargetHeight;
        this.imageFormat = imageFormat;
        this.outputFormat = outputFormat;
        this.protocol = protocol;
        this.photoSource = photoSource;
        this.availableDevices = availableDevices;
        this.processedImagePath = processedImagePath;
        this.originUrl = originUrl;
        this.uploadedFile = uploadedFile;
        this.ditheredImageUrl = ditheredImageUrl;
        this.template = template;
        this.templateStyle = templateStyle;
        this.isPreparing = isPreparing;
        this.prepareStage = prepareStage;
        this.prepareError = prepareError;
        // Each alias is assigned from the same argument as its primary field. Because every field
        // is final, the two can never differ on one instance.
        this.imageWidth = targetWidth;
        this.imageHeight = targetHeight;
        this.displayName = deviceName;
        this.fallbackName = sn;
        this.sending = isPreparing;
        this.errorMessage = prepareError;
        this.previewUrl = ditheredImageUrl;
        this.devices = availableDevices;
    }

    public PhotoSendUiState(String deviceId, String sn, String deviceName, int targetWidth, int targetHeight, int nativeTargetWidth, int nativeTargetHeight, String imageFormat, String outputFormat, String protocol, PhotoSource photoSource, String processedImagePath, String originUrl, int $default) {
        // Each set bit in $default replaces one argument, from bit 1 for deviceId to bit 8192 for
        // originUrl. Strings become "", sizes become 0, and bit 1024 gives PhotoSource.LOCAL. For
        // example, $default = 6 blanks sn and deviceName and keeps the rest. Bit 2048 is not read,
        // so the device list is always empty. The upload, dithering and preparation fields always
        // start as null, "", false or PrepareStage.NONE.
        this((($default & 1) != 0 ? "" : deviceId), (($default & 2) != 0 ? "" : sn), (($default & 4) != 0 ? "" : deviceName), (($default & 8) != 0 ? 0 : targetWidth), (($default & 16) != 0 ? 0 : targetHeight), (($default & 32) != 0 ? 0 : nativeTargetWidth), (($default & 64) != 0 ? 0 : nativeTargetHeight), (($default & 128) != 0 ? "" : imageFormat), (($default & 256) != 0 ? "" : outputFormat), (($default & 512) != 0 ? "" : protocol), (($default & 1024) != 0 ? PhotoSource.LOCAL : photoSource), CollectionsKt.emptyList(), (($default & 4096) != 0 ? "" : processedImagePath), (($default & 8192) != 0 ? "" : originUrl), null, null, "", "", false, PrepareStage.NONE, null);
    }

    /**
     * A set bit n of $mask0 keeps $this's value of the nth field in declaration order, and a clear
     * bit takes the argument. Every bit from 1 to 1048576 except 1024 is read, so photoSource
     * always comes from $this. Example: $mask0 = 1835007, which is all 21 bits except 262144,
     * keeps everything but isPreparing.
     */
    public static PhotoSendUiState copy(PhotoSendUiState $this, String deviceId, String sn, String deviceName, int targetWidth, int targetHeight, int nativeTargetWidth, int nativeTargetHeight, String imageFormat, String outputFormat, String protocol, ArrayList availableDevices, String processedImagePath, String originUrl, UploadedFile uploadedFile, String ditheredImageUrl, String template, String templateStyle, boolean isPreparing, PrepareStage prepareStage, String prepareError, int $mask0) {
        String deviceId2 = (($mask0 & 1) != 0 ? $this.deviceId : deviceId);
        String sn2 = (($mask0 & 2) != 0 ? $this.sn : sn);
        String deviceName2 = (($mask0 & 4) != 0 ? $this.deviceName : deviceName);
        int targetWidth2 = (($mask0 & 8) != 0 ? $this.targetWidth : targetWidth);
        int targetHeight2 = (($mask0 & 16) != 0 ? $this.targetHeight : targetHeight);
        int nativeTargetWidth2 = (($mask0 & 32) != 0 ? $this.nativeTargetWidth : nativeTargetWidth);
        int nativeTargetHeight2 = (($mask0 & 64) != 0 ? $this.nativeTargetHeight : nativeTargetHeight);
        String imageFormat2 = (($mask0 & 128) != 0 ? $this.imageFormat : imageFormat);
        String outputFormat2 = (($mask0 & 256) != 0 ? $this.outputFormat : outputFormat);
        String protocol2 = (($mask0 & 512) != 0 ? $this.protocol : protocol);
        PhotoSource photoSource2 = $this.photoSource;
        List availableDevices2 = (($mask0 & 2048) != 0 ? (List) $this.availableDevices : availableDevices);
        String processedImagePath2 = (($mask0 & 4096) != 0 ? $this.processedImagePath : processedImagePath);
        String originUrl2 = (($mask0 & 8192) != 0 ? $this.originUrl : originUrl);
        UploadedFile uploadedFile2 = (($mask0 & 16384) != 0 ? $this.uploadedFile : uploadedFile);
        String ditheredImageUrl2 = (($mask0 & 32768) != 0 ? $this.ditheredImageUrl : ditheredImageUrl);
        String template2 = (($mask0 & 65536) != 0 ? $this.template : template);
        String templateStyle2 = (($mask0 & 131072) != 0 ? $this.templateStyle : templateStyle);
        boolean isPreparing2 = (($mask0 & 262144) != 0 ? $this.isPreparing : isPreparing);
        PrepareStage prepareStage2 = (($mask0 & 524288) != 0 ? $this.prepareStage : prepareStage);
        String prepareError2 = (($mask0 & 1048576) != 0 ? $this.prepareError : prepareError);
        // The merged values are null-checked here. Unlike in the constructor, the checks also
        // cover availableDevices, template, templateStyle and prepareStage.
        $this.getClass();
        deviceId2.getClass();
        sn2.getClass();
        deviceName2.getClass();
        imageFormat2.getClass();
        outputFormat2.getClass();
        protocol2.getClass();
        photoSource2.getClass();
        availableDevices2.getClass();
        processedImagePath2.getClass();
        originUrl2.getClass();
        template2.getClass();
        templateStyle2.getClass();
        prepareStage2.getClass();
        // copy takes an ArrayList argument, but when bit 2048 is set it keeps $this's list,
        // whatever List type that is.
        return new PhotoSendUiState(deviceId2, sn2, deviceName2, targetWidth2, targetHeight2, nativeTargetWidth2, nativeTargetHeight2, imageFormat2, outputFormat2, protocol2, photoSource2, (java.util.List) availableDevices2, processedImagePath2, originUrl2, uploadedFile2, ditheredImageUrl2, template2, templateStyle2, isPreparing2, prepareStage2, prepareError2);
    }

    /** The frame's resolution line, under the name the render code reads. */
    public final String getSubtitle() {
        return getResolutionText();
    }

    /** Whether the prepared photo can be sent, under the name the render code reads. */
    public final boolean canSend() {
        return isReady();
    }

    public final boolean isReady() {
        // All five conditions must hold: not preparing, prepareError null or blank,
        // ditheredImageUrl present and non-blank, and template and templateStyle non-blank. Each ^
        // true negates. A whitespace-only prepareError counts as no error. With template "t" and
        // templateStyle "", the state is not ready even when the dithered image exists.
        return (this.isPreparing ^ true) && (this.prepareError == null || StringsKt.isBlank(this.prepareError)) && (this.ditheredImageUrl != null && (StringsKt.isBlank(this.ditheredImageUrl) ^ true)) && (StringsKt.isBlank(this.template) ^ true) && (StringsKt.isBlank(this.templateStyle) ^ true);
    }

    public final String getResolutionText() {
        // Uses the target size, not the native one. Both values must be positive: 800 and 480 give
        // "800×480", while 0 or a negative value in either gives an empty string.
        return (this.targetWidth <= 0 || this.targetHeight <= 0) ? "" : this.targetWidth + "×" + this.targetHeight;
    }

    /**
     * Compares all 21 fields. photoSource and prepareStage are compared by reference, the rest
     * through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof PhotoSendUiState)) {
            return false;
        }
        // The alias fields are left out because each one repeats a field compared below.
        PhotoSendUiState p0 = (PhotoSendUiState) other;
        if (!Intrinsics.areEqual(this.deviceId, p0.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sn, p0.sn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, p0.deviceName)) {
            return false;
        }
        if (this.targetWidth != p0.targetWidth) {
            return false;
        }
        if (this.targetHeight != p0.targetHeight) {
            return false;
        }
        if (this.nativeTargetWidth != p0.nativeTargetWidth) {
            return false;
        }
        if (this.nativeTargetHeight != p0.nativeTargetHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageFormat, p0.imageFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputFormat, p0.outputFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocol, p0.protocol)) {
            return false;
        }
        if (this.photoSource != p0.photoSource) {
            return false;
        }
        // List equality applies here, so two device lists with equal elements in the same order
        // match.
        if (!Intrinsics.areEqual(this.availableDevices, p0.availableDevices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processedImagePath, p0.processedImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originUrl, p0.originUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedFile, p0.uploadedFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ditheredImageUrl, p0.ditheredImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.template, p0.template)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateStyle, p0.templateStyle)) {
            return false;
        }
        if (this.isPreparing != p0.isPreparing) {
            return false;
        }
        if (this.prepareStage != p0.prepareStage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepareError, p0.prepareError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same 21 fields in equals order with multiplier 31, so equal states hash
        // equally. Integer.hashCode returns the int itself, and Boolean.hashCode gives 1231 or
        // 1237.
        int result = this.deviceId.hashCode();
        result = result * 31 + this.sn.hashCode();
        result = result * 31 + this.deviceName.hashCode();
        result = result * 31 + Integer.hashCode(this.targetWidth);
        result = result * 31 + Integer.hashCode(this.targetHeight);
        result = result * 31 + Integer.hashCode(this.nativeTargetWidth);
        result = result * 31 + Integer.hashCode(this.nativeTargetHeight);
        result = result * 31 + this.imageFormat.hashCode();
        result = result * 31 + this.outputFormat.hashCode();
        result = result * 31 + this.protocol.hashCode();
        result = result * 31 + this.photoSource.hashCode();
        result = result * 31 + this.availableDevices.hashCode();
        result = result * 31 + this.processedImagePath.hashCode();
        result = result * 31 + this.originUrl.hashCode();
        // Only uploadedFile, ditheredImageUrl and prepareError hash as 0 when null. Every other
        // reference field, including template and availableDevices, is dereferenced directly and
        // must be non-null here.
        result = result * 31 + (this.uploadedFile != null ? this.uploadedFile.hashCode() : 0);
        result = result * 31 + (this.ditheredImageUrl != null ? this.ditheredImageUrl.hashCode() : 0);
        result = result * 31 + this.template.hashCode();
        result = result * 31 + this.templateStyle.hashCode();
        result = result * 31 + Boolean.hashCode(this.isPreparing);
        result = result * 31 + this.prepareStage.hashCode();
        result = result * 31 + (this.prepareError != null ? this.prepareError.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the 21 primary fields in declaration order, without the aliases. Null values
        // appear as "null".
        return "PhotoSendUiState(deviceId=" + this.deviceId + ", sn=" + this.sn + ", deviceName=" + this.deviceName + ", targetWidth=" + this.targetWidth + ", targetHeight=" + this.targetHeight + ", nativeTargetWidth=" + this.nativeTargetWidth + ", nativeTargetHeight=" + this.nativeTargetHeight + ", imageFormat=" + this.imageFormat + ", outputFormat=" + this.outputFormat + ", protocol=" + this.protocol + ", photoSource=" + this.photoSource + ", availableDevices=" + this.availableDevices + ", processedImagePath=" + this.processedImagePath + ", originUrl=" + this.originUrl + ", uploadedFile=" + this.uploadedFile + ", ditheredImageUrl=" + this.ditheredImageUrl + ", template=" + this.template + ", templateStyle=" + this.templateStyle + ", isPreparing=" + this.isPreparing + ", prepareStage=" + this.prepareStage + ", prepareError=" + this.prepareError + ")";
    }
}
