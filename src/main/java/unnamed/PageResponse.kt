package unnamed

/** One page of a list the server pages: the items and the paging figures. */
data class PageResponse<T>(
    @JvmField val data: List<T>,
    @JvmField val total: Int,
    @JvmField val current: Int,
    @JvmField val pages: Int,
    @JvmField val size: Int,
    @JvmField val searchCount: Boolean,
    @JvmField val optimizeCountSql: Boolean,
) {
    /** True when the current page is the last one the server reports. */
    val isLastPage: Boolean get() = current >= pages
}
