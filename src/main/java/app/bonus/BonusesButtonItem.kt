/*
 * Shows one bonus category entry in a lazy list, with its icon, label and click handler chosen by
 * const.
 */
package app.bonus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.BonusCategoryItem

class BonusesButtonItem(
    private val vm: BonusesViewModel,
    private val const: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // Values other than 0 and 1 fall to the last branch, whose handler gets const 3 and so
        // treats its click argument as a BonusesNavAction.
        when (const) {
            0 -> BonusCategoryItem(
                2131231159,
                2131886957,
                BonusesNavigationReference(vm = vm, const = 0)
            )
            1 -> BonusCategoryItem(
                2131231391,
                2131886958,
                BonusesNavigationReference(vm = vm, const = 1)
            )
            else -> BonusCategoryItem(
                2131231102,
                2131886959,
                BonusesNavigationReference(vm = vm, const = 3),
            )
        }
    }
}
