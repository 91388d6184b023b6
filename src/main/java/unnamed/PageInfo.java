package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/**
 * The "pageable" object of a page: which page, its size and offset, and its sort.
 */
@KotlinSerializable
public final class PageInfo {
    public static final KSerializer<PageInfo> SERIALIZER = new JsonTreeSerializer<PageInfo>("Pageable") {
        @Override
        protected PageInfo read(JsonObject o, Json json) {
            SortOrder sort = JsonTreeSerializer.object(json, o, "sort", SortOrder.Companion.serializer());
            return new PageInfo(JsonTreeSerializer.integer(o, "pageNumber", 0), JsonTreeSerializer.integer(o, "pageSize", 0),
                    JsonTreeSerializer.integer(o, "offset", 0), JsonTreeSerializer.bool(o, "paged", false),
                    JsonTreeSerializer.bool(o, "unpaged", false), sort != null ? sort : new SortOrder());
        }
    };

    public final int pageNumber;
    public final int pageSize;
    public final int offset;
    public final boolean paged;
    public final boolean unpaged;
    public final SortOrder sort;

    public PageInfo() {
        this(0, 0, 0, false, false, new SortOrder());
    }

    public PageInfo(int pageNumber, int pageSize, int offset, boolean paged, boolean unpaged, SortOrder sort) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.offset = offset;
        this.paged = paged;
        this.unpaged = unpaged;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageInfo)) {
            return false;
        }
        PageInfo o = (PageInfo) other;
        return this.pageNumber == o.pageNumber && this.pageSize == o.pageSize && this.offset == o.offset
                && this.paged == o.paged && this.unpaged == o.unpaged && this.sort.equals(o.sort);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.pageNumber, this.pageSize, this.offset, this.paged, this.unpaged, this.sort);
    }

    @Override
    public final String toString() {
        return "PageInfo(pageNumber=" + this.pageNumber + ", pageSize=" + this.pageSize + ", offset=" + this.offset
                + ", paged=" + this.paged + ", unpaged=" + this.unpaged + ", sort=" + this.sort + ")";
    }
}
