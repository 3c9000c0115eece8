package app.bonus

/**
 * Maps a list index to the result of [mapper] for that index and the item at that index.
 */
class IndexedItemLambda<T, R>(
    private val kind: Int,
    private val items: List<T>,
    private val mapper: (Int, T) -> R
) : (Int) -> R {

    /**
     * index must be below items.size, or the list lookup throws; callers set the lazy list count
     * to items.size.
     */
    override fun invoke(index: Int): R {
        return when (kind) {
            0 -> mapper(index, items[index])
            1 -> mapper(index, items[index])
            else -> mapper(index, items[index])
        }
    }
}
