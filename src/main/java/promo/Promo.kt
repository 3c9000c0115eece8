/*
 * Holds one promo entry; img and actionButton are optional, and id keys it in lists.
 */
package promo

data class Promo(
    val id: Long,
    val name: String,
    val promo: String,
    val description: String,
    val img: String?,
    val isDetailed: Boolean,
    val isNew: Boolean,
    val endDate: Long,
    val actionButton: ActionButton?,
    val project: String,
)
