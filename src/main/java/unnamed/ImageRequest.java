package unnamed;

/** A request to load an image: what to load. */
public class ImageRequest {

    public final Object data;

    public ImageRequest(Object data) {
        this.data = data;
    }
}
