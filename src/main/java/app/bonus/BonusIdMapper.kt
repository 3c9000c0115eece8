package app.bonus

import com.pelrenor.data.network.retrofit.dto.response.Bonus

/**
 * Лямбда для получения уникального ID бонуса.
 * Используется в LazyColumn items key для эффективной перерисовки списка.
 */
object BonusIdMapper : (Int, Bonus) -> Any {

    /**
     * The index is ignored, so an item keeps the same key when the list order changes.
     */
    override fun invoke(index: Int, item: Bonus): Any {
        return item.uniqueId
    }
}
