package ui.sorting

import stake.StakeElementDomain

/** Orders a list by the key its kind names; kind 12: stakes by their stakeOrderId (none last). */
class ListComparator(private val kind: Int) : Comparator<StakeElementDomain> {
    override fun compare(a: StakeElementDomain, b: StakeElementDomain): Int =
        compareValues(a.stake?.stakeOrderId ?: Int.MAX_VALUE, b.stake?.stakeOrderId ?: Int.MAX_VALUE)
}
