package unnamed;

/**
 * Effect of the album photo preview: open the send page with this request.
 */
public final class SendRequestEvent implements AlbumPhotoPreviewEffect {
    public final SendRequest request;

    public SendRequestEvent(SendRequest request) {
        this.request = request;
    }
}
