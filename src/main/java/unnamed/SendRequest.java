package unnamed;

/**
 * What the album photo preview hands to the send page: the frame's size and device, the formats it
 * takes, the processed picture and the photo's own address.
 */
public final class SendRequest {
    public final int targetWidth;
    public final int targetHeight;
    public final String deviceId;
    public final String deviceSn;
    public final String deviceName;
    public final String imageFormat;
    public final String outputFormat;
    public final String protocol;
    public final String processedImagePath;
    public final String originUrl;

    public SendRequest(int targetWidth, int targetHeight, String deviceId, String deviceSn, String deviceName,
            String imageFormat, String outputFormat, String protocol, String processedImagePath, String originUrl) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.deviceId = deviceId;
        this.deviceSn = deviceSn;
        this.deviceName = deviceName;
        this.imageFormat = imageFormat;
        this.outputFormat = outputFormat;
        this.protocol = protocol;
        this.processedImagePath = processedImagePath;
        this.originUrl = originUrl;
    }
}
