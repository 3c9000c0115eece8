/*
 * Holds per-item bookkeeping: a node map looked up by item key, a key-to-index map that starts as
 * the empty map, a list, and four ArrayLists, all created empty at construction.
 */
package app.layout

import collection.Capacities
import collection.ObjectList
import collection.ObjectMap
import collection.ScatterGroups
import lazylayout.EmptyKeyIndexMap
import lazylayout.KeyIndexMap
import java.util.ArrayList

class ItemHolder {

    val nodes: ObjectMap

    var itemProvider: KeyIndexMap

    val slotTable: ObjectList

    val addedItems: ArrayList<Any?>

    val movedItems: ArrayList<Any?>

    val removedItems: ArrayList<Any?>

    val pendingItems: ArrayList<Any?>

    init {
        // Read but not used.
        val emptyGroup = ScatterGroups.EMPTY
        nodes = ObjectMap()
        itemProvider = EmptyKeyIndexMap.INSTANCE
        // Read but not used.
        val defaultCapacity = Capacities.DEFAULT
        slotTable = ObjectList()
        addedItems = ArrayList()
        movedItems = ArrayList()
        removedItems = ArrayList()
        pendingItems = ArrayList()
    }

    fun resolveItem(childItem: ChildItem) {
        // The !! throws when the key has no entry, and the cast throws for a value that is not
        // ChildLayoutData.
        val component_1 = nodes[childItem.key]!!
        val holder = component_1 as ChildLayoutData
        // Never returns normally.
        throw NullPointerException()
    }
}
