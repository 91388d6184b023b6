/*
 * Holds one BoundedCache created with argument 14, plus a shared EMPTY instance.
 */
package unnamed;

public final class ImageCacheHolder {
    public final BoundedCache buffer;

    public static final ImageCacheHolder EMPTY = new ImageCacheHolder();

    public ImageCacheHolder() {
        DeviceDetailFactory.validateOption(8, "unknownSize");
        this.buffer = new BoundedCache(14);
    }
}
