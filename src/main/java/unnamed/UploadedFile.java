package unnamed;

import java.util.Objects;

/** A file stored on the server: its id there and the URL it is read from. */
public final class UploadedFile {
    public final String fileId;
    public final String url;

    public UploadedFile(String fileId, String url) {
        this.fileId = fileId;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadedFile)) return false;
        UploadedFile that = (UploadedFile) o;
        return Objects.equals(fileId, that.fileId) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileId, url);
    }

    @Override
    public String toString() {
        return "UploadedFile(fileId=" + fileId + ", url=" + url + ")";
    }
}
