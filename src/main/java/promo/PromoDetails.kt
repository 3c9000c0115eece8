/*
 * Holds a promo's detail view data; img, actionButton and content may be null.
 */
package promo

data class PromoDetails(
    val name: String,
    val promo: String,
    val description: String,
    val img: String?,
    val isNew: Boolean,
    val endDate: Long,
    val actionButton: ActionButton?,
    val content: List<Any>?,
)
