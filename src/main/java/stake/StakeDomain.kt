/*
 * Plain holder for a stake's coefficient text and order id, both nullable.
 */
package stake

data class StakeDomain(
    val coefficient: String?,
    val stakeOrderId: Int?,
)
