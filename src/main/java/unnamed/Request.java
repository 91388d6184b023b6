package unnamed;

/**
 * One album in the photo screen's album picker: its id (the query used to select it), name,
 * type, and whether it is the selected one.
 */
public final class Request {
    public final String query;
    public final String name;
    public final TopicSource type;
    public final boolean selected;

    public Request(String query, String name, TopicSource type, boolean selected) {
        this.query = query;
        this.name = name;
        this.type = type;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Request)) {
            return false;
        }
        Request o = (Request) other;
        return this.query.equals(o.query) && this.name.equals(o.name) && this.type == o.type && this.selected == o.selected;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.query, this.name, this.type, this.selected);
    }

    @Override
    public final String toString() {
        return "Request(query=" + this.query + ", name=" + this.name + ", type=" + this.type + ", selected=" + this.selected + ")";
    }
}
