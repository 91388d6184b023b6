package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the photo select screen: the frame the photo is for (its id, serial,
 * name, largest image size and formats) and, when opened from an album photo, that photo. Every
 * argument is optional.
 */
public final class PhotoSelectArgs implements NavArgs {
    public final String deviceId;
    public final String sn;
    public final String deviceName;
    /** The frame's largest image size; the preview takes its shape. */
    public final int width;
    public final int height;
    public final int previewWidth;
    public final int previewHeight;
    /** The image format the frame takes. */
    public final String orientation;
    /** The output format asked of the server. */
    public final String style;
    /** How the photo goes to the frame. */
    public final String source;
    /** The photo given to start with (an album photo), its picture and its name. */
    public final String photoId;
    public final String previewPath;
    public final String caption;

    public PhotoSelectArgs(String deviceId, String sn, String deviceName, int width, int height, String orientation,
            String style, String source, String photoId, String previewPath, String caption) {
        this.deviceId = deviceId;
        this.sn = sn;
        this.deviceName = deviceName;
        this.width = width;
        this.height = height;
        this.previewWidth = width;
        this.previewHeight = height;
        this.orientation = orientation;
        this.style = style;
        this.source = source;
        this.photoId = photoId;
        this.previewPath = previewPath;
        this.caption = caption;
    }

    public static PhotoSelectArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PhotoSelectArgs.class.getClassLoader());
        // The home screen passes the frame's record id as "mac" and its serial as "deviceId".
        return new PhotoSelectArgs(string(bundle, "mac"), string(bundle, "deviceId"), string(bundle, "name"),
                bundle.getInt("maxImageWidth", bundle.getInt("width", 0)),
                bundle.getInt("maxImageHeight", bundle.getInt("height", 0)),
                string(bundle, "supportedFormat"), string(bundle, "plmFormat"), string(bundle, "transferMode"),
                string(bundle, "photoId"), string(bundle, "imageUrl"), string(bundle, "fileName"));
    }

    private static String string(Bundle bundle, String key) {
        String value = bundle.getString(key);
        return value != null ? value : "";
    }
}
