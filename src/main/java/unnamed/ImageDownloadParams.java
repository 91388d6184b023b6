package unnamed;

/** A picture to fetch from the network into a local file. */
public final class ImageDownloadParams {
    public final String url;

    public ImageDownloadParams(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ImageDownloadParams(url=" + url + ")";
    }
}
