/*
 * Binds one of four list composables to captured arguments so the call can be handed on as
 * composable content taking a Composer and flags. A private kind tag picks the composable, and
 * each public constructor sets that tag together with a value whose type the matching composable
 * expects.
 */
package app.navigation4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.event.AccountScreens
import app.ui.list.AppScreens
import com.pelrenor.data.network.retrofit.dto.response.PrizesItem
import loader.ComposableUtils

class ContentLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val value: Any?,
    private val changed: Int,
    private val enabled: Boolean,
    private val changedMask: Int,
) : (Composer, Int) -> Unit {

    /**
     * The three String constructors differ only in parameter order, and that order alone selects
     * kind 0, 1 or 2. A caller that swaps Modifier, String and Boolean gets a different
     * composable.
     */
    constructor(modifier: Modifier, text: String, changed: Int, enabled: Boolean, changedMask: Int) :
        this(0, modifier, text, changed, enabled, changedMask)

    constructor(modifier: Modifier, text: String, enabled: Boolean, changed: Int, changedMask: Int) :
        this(1, modifier, text, changed, enabled, changedMask)

    constructor(item: PrizesItem, modifier: Modifier, enabled: Boolean, changed: Int, changedMask: Int) :
        this(3, modifier, item, changed, enabled, changedMask)

    constructor(text: String, enabled: Boolean, modifier: Modifier, changed: Int, changedMask: Int) :
        this(2, modifier, text, changed, enabled, changedMask)

    /**
     * The incoming changedFlags are ignored. The value is cast back to String for kinds 0 to 2 and
     * to PrizesItem otherwise, which matches what each constructor stored. Kind 0 sets the lowest
     * bit on changedMask and passes changed unchanged, while the other kinds set it on changed and
     * pass changedMask unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> AppScreens.TextItem(
                changed, updateChangedFlags(changedMask or 1), composer, modifier, value as String, enabled
            )
            1 -> AppScreens.TextRow(
                updateChangedFlags(changed or 1), changedMask, composer, modifier, value as String, enabled
            )
            2 -> AccountScreens.AccountTextItem(
                updateChangedFlags(changed or 1), changedMask, composer, modifier, value as String, enabled
            )
            else -> ComposableUtils.PrizeItemCard(
                value as PrizesItem, modifier, enabled, composer, updateChangedFlags(changed or 1), changedMask
            )
        }
    }
}
