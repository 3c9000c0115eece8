package app.integration

class PagingState(
    val pages: List<PageChunk>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    val leadingPlaceholderCount: Int
) {
    /**
     * Returns the loaded [PageChunk] closest to the index provided.
     *
     * @return loaded [PageChunk] closest to the index provided, or `null` if there are no [pages] in
     * state.
     */
    fun closestPageToPosition(index: Int): PageChunk? {
        val pages = pages
        if (pages.isEmpty() || pages.all { it.data.isEmpty() }) {
            return null
        }

        // Pivot index normalized to a 0-index along with the pages being iterated by decrementing
        // the leading placeholder count.
        var pivot = index - leadingPlaceholderCount

        // The loop stops at the last page, so an index past the end returns the last page that
        // holds data. Empty pages have lastIndex -1 and are always skipped.
        var pageIndex = 0
        while (
            pageIndex < pages.lastIndex &&
            pivot > pages[pageIndex].data.lastIndex
        ) {
            pivot -= pages[pageIndex].data.size
            pageIndex++
        }

        // Example: with 2 leading placeholders and page sizes 3 and 3, index 6 gives pivot 4,
        // which becomes 1 on the second page. Index 1 gives pivot -1 and returns the first page.
        return when {
            pivot < 0 -> pages.first { it.data.isNotEmpty() }
            pages[pageIndex].data.isEmpty() -> pages.last { it.data.isNotEmpty() }
            else -> pages[pageIndex]
        }
    }

    override fun equals(other: Any?): Boolean =
        other is PagingState &&
            pages == other.pages &&
            anchorPosition == other.anchorPosition &&
            config == other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount

    /**
     * The hash sums the same fields that equals compares, so equal states always hash equally.
     */
    override fun hashCode(): Int =
        pages.hashCode() + (anchorPosition?.hashCode() ?: 0) + config.hashCode() +
            leadingPlaceholderCount.hashCode()

    override fun toString(): String =
        "PagingState(pages=$pages, anchorPosition=$anchorPosition, config=$config, " +
            "leadingPlaceholderCount=$leadingPlaceholderCount)"
}
