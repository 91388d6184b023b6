/*
 * Holds one page of a paged listing as decoded by kotlinx.serialization: the items, the paging
 * request, the sort, the page counters and the first, last and empty flags. The constructor
 * applies an eleven-bit presence mask and gives each absent field a non-null default. equals,
 * hashCode and toString cover every field in declaration order. A shared array of lazily built
 * child serializers is kept alongside.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@KotlinSerializable
public final class DevicePhotoResponse {
    public static final DevicePhotoResponseCompanion Companion = new DevicePhotoResponseCompanion();
    /**
     * The array has eleven slots, one per field, and only the content slot is filled. PUBLICATION
     * mode means concurrent first reads may each build the serializer, but all of them see a
     * single kept result.
     */
    public static final Lazy[] childSerializers;
    public final List content;
    public final PageInfo pageable;
    public final boolean last;
    public final int totalPages;
    public final String totalElements;
    public final int size;
    public final int number;
    public final SortOrder sort;
    public final boolean first;
    public final int numberOfElements;
    public final boolean empty;

    static {
        Lazy[] valueHolderArr = new Lazy[11];
        valueHolderArr[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PopupFactory(4));
        childSerializers = valueHolderArr;
    }

    public DevicePhotoResponse(int seen, List content, PageInfo pageable, boolean last, int totalPages, String totalElements, int size, int number, SortOrder sort, boolean first, int numberOfElements, boolean empty) {
        // Each bit of seen marks a field that was present; missing fields get their defaults
        this.content = (seen & 1) == 0 ? CollectionsKt.emptyList() : content;
        this.pageable = (seen & 2) == 0 ? new PageInfo() : pageable;
        this.last = (seen & 4) == 0 ? false : last;
        this.totalPages = (seen & 8) == 0 ? 0 : totalPages;
        // totalElements is carried as a string, not a number, and defaults to the empty string.
        this.totalElements = (seen & 16) == 0 ? "" : totalElements;
        this.size = (seen & 32) == 0 ? 0 : size;
        this.number = (seen & 64) == 0 ? 0 : number;
        this.sort = (seen & 128) == 0 ? new SortOrder() : sort;
        this.first = (seen & 256) == 0 ? false : first;
        this.numberOfElements = (seen & 512) == 0 ? 0 : numberOfElements;
        this.empty = (seen & 1024) == 0 ? false : empty;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DevicePhotoResponse)) return false;
        DevicePhotoResponse that = (DevicePhotoResponse) o;
        // Reference fields are compared with areEqual and primitives with !=, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(content, that.content)) return false;
        if (!Intrinsics.areEqual(pageable, that.pageable)) return false;
        if (last != that.last) return false;
        if (totalPages != that.totalPages) return false;
        if (!Intrinsics.areEqual(totalElements, that.totalElements)) return false;
        if (size != that.size) return false;
        if (number != that.number) return false;
        if (!Intrinsics.areEqual(sort, that.sort)) return false;
        if (first != that.first) return false;
        if (numberOfElements != that.numberOfElements) return false;
        return empty == that.empty;
    }

    @Override
    public int hashCode() {
        // content, pageable, totalElements and sort are hashed without null checks, relying on the
        // constructor's defaults for absent values. Each step multiplies the running total by 31
        // before adding the next field, and empty is added last with no multiply.
        int result = content.hashCode() * 31;
        result = ((pageable.hashCode() + result) * 31 + Boolean.hashCode(last)) * 31;
        result = (result + Integer.hashCode(totalPages)) * 31;
        result = (result + totalElements.hashCode()) * 31;
        result = (result + Integer.hashCode(size)) * 31;
        result = (result + Integer.hashCode(number)) * 31;
        result = ((sort.hashCode() + result) * 31 + Boolean.hashCode(first)) * 31;
        result = (result + Integer.hashCode(numberOfElements)) * 31;
        return Boolean.hashCode(empty) + result;
    }

    @Override
    public String toString() {
        return "DevicePhotoResponse(content=" + content + ", pageable=" + pageable + ", last=" + last + ", totalPages=" + totalPages + ", totalElements=" + totalElements + ", size=" + size + ", number=" + number + ", sort=" + sort + ", first=" + first + ", numberOfElements=" + numberOfElements + ", empty=" + empty + ")";
    }
}
