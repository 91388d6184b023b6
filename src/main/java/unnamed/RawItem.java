package unnamed;

/**
 * One photo entry as it comes from a source, before it is checked: the path of its image file and
 * its title (either may be blank).
 */
public final class RawItem {
    public final String imagePath;
    public final String title;
    /** For a template of the back end (MusicRepository): its size, id, cover and dates. */
    public final int width;
    public final int height;
    public final String id;
    public final String coverUrl;
    public final String type;
    public final String style;
    public final String createdAt;
    public final String updatedAt;

    public RawItem(String imagePath, String title) {
        this(0, 0, "", title, imagePath, "", "", "", "", "");
    }

    /** A template of the back end: its name is the title and its picture's URL the image path. */
    public RawItem(int width, int height, String id, String title, String imagePath, String coverUrl, String type, String style, String createdAt, String updatedAt) {
        this.imagePath = imagePath;
        this.title = title;
        this.width = width;
        this.height = height;
        this.id = id;
        this.coverUrl = coverUrl;
        this.type = type;
        this.style = style;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
