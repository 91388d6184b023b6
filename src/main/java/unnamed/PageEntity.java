package unnamed;

/** A page (an album or a group of pictures) counted by PageGrouper under its id. */
public final class PageEntity {
    public final String id;

    public PageEntity(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PageEntity(id=" + id + ")";
    }
}
