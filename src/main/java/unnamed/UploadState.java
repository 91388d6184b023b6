package unnamed;

/**
 * State of one upload; failed is set once the upload has failed.
 */
public final class UploadState {
    public boolean failed;
}
