/*
 * Holds optional copy, paste, cut and select-all callbacks and keeps an ActionMode menu matched to
 * whichever of them are set. onCreateActionMode adds an item for each non-null callback.
 * onPrepareActionMode adds or removes items as the callbacks change. onActionItemClicked runs the
 * callback for the clicked id and finishes the mode. Item ids come from MenuItemOptions.id for
 * options 1 to 4, and the click handler matches ids 0 to 3, the values addMenuItem expects from
 * that call.
 */
package app.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.dispatch4.SwitchedFunction0
import app.events.MenuItemOptions
import e0.FontLoadingState
import kotlin.jvm.functions.Function0

class ActionModeCallback(
    dismissAction: SwitchedFunction0,
) {

    val dismissAction: Function0<*> = dismissAction

    var actionStyle: FontLoadingState = FontLoadingState.Default

    var copyAction: (() -> Unit)? = null
    var pasteAction: (() -> Unit)? = null
    var cutAction: (() -> Unit)? = null
    var selectAllAction: (() -> Unit)? = null

    fun onCreateActionMode(mode: ActionMode?, menu: Menu?) {
        // Unlike onPrepareActionMode, which returns false on null input, this throws
        // IllegalArgumentException.
        requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
        requireNotNull(mode) { "onCreateActionMode requires a non-null mode" }

        if (copyAction != null) {
            addMenuItem(menu, 1)
        }

        if (pasteAction != null) {
            addMenuItem(menu, 2)
        }

        if (cutAction != null) {
            addMenuItem(menu, 3)
        }

        if (selectAllAction != null) {
            addMenuItem(menu, 4)
        }
    }

    /**
     * Returns true after syncing, so the menu is refreshed on each prepare even if no callback
     * changed.
     */
    fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        if (mode == null || menu == null) return false

        updateMenuItem(menu, 1, copyAction)
        updateMenuItem(menu, 2, pasteAction)
        updateMenuItem(menu, 3, cutAction)
        updateMenuItem(menu, 4, selectAllAction)

        return true
    }

    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // A null item throws NullPointerException. An unmatched id returns false and leaves the
        // mode open.
        when (item!!.itemId) {
            0 -> copyAction?.invoke()
            1 -> pasteAction?.invoke()
            2 -> cutAction?.invoke()
            3 -> selectAllAction?.invoke()
            else -> return false
        }

        // The mode finishes after any matched id, even when the matching callback was null and
        // nothing ran.
        mode?.finish()

        return true
    }

    companion object {

        // Options 1..4 stand for copy, paste, cut and select all
        @JvmStatic
        fun addMenuItem(menu: Menu, option: Int) {
            // MenuItemOptions.id must yield 0 to 3 here. Any other value throws
            // NoWhenBranchMatchedException.
            val titleResource = when (MenuItemOptions.id(option)) {
                0 -> android.R.string.copy

                1 -> android.R.string.paste

                2 -> android.R.string.cut

                3 -> android.R.string.selectAll

                else -> throw NoWhenBranchMatchedException()
            }

            // The same id serves as both the item id and the order, so the items sort by it.
            // SHOW_AS_ACTION_IF_ROOM puts them in the bar when space allows.
            menu.add(Menu.NONE,
                MenuItemOptions.id(option),
                MenuItemOptions.id(option),
                titleResource)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        @JvmStatic
        fun updateMenuItem(
            menu: Menu,
            option: Int,
            block: (() -> Unit)?,
        ) {
            // Adds an item only when its callback is set and the item is absent, and removes it
            // only when the callback is null and the item is present. Otherwise the menu is left
            // unchanged, so repeated calls never add duplicates.
            when {
                block != null && menu.findItem(MenuItemOptions.id(option)) == null -> {
                    addMenuItem(menu, option)
                }
                block == null && menu.findItem(MenuItemOptions.id(option)) != null -> {
                    menu.removeItem(MenuItemOptions.id(option))
                }
            }
        }
    }
}
