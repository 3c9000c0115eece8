/*
 * Pairs an optional stake with its display name; both may be null.
 */
package stake

data class StakeElementDomain(
    val stake: StakeDomain?,
    val stakeName: String?,
)
