/*
 * Three stateless pieces of the bonuses screen. The first is an empty-tab placeholder whose button
 * logs an analytics event before asking the caller to open promotions. The second is a promo-code
 * row whose text is owned by the caller through value and onValueChange. The third is a tab row in
 * which each BonusStatus constant is paired with its title and selection index by its ordinal.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bonus.BonusStatus
import app.bonus.BonusesNavAction
import app.common.AnalyticsEvents
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.textfield.SimpleTextField
import palette.selectedTabColor
import palette.unselectedTabColor
import theme.primaryTextColor
import typography.bodyStyle
import typography.selectedTabStyle
import typography.unselectedTabStyle

/** A bonuses tab with nothing in it: its picture and words, and a way to the promotions. */
@Composable
fun BonusCategoryItem(@DrawableRes icon: Int, @StringRes text: Int, onClick: (Any?) -> Unit) {
    // Arguments by position: the children are spaced 12dp apart and centred horizontally.
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
        Image(painterResource(icon), null)
        Text(stringResource(text), color = primaryTextColor(), style = Typography.bodyStyle)
        // The analytics event is logged before the callback runs. onClick takes Any?, so it
        // receives the PROMO navigation value.
        BtnPrimaryMedium(Modifier.fillMaxWidth(), stringResource(R.string.bonuses_show_promo), onClick = {
            AnalyticsEvents.logEvent("bonuses", "show_promo")
            onClick(BonusesNavAction.PROMO)
        })
    }
}

/** The promo code field and its button; a blank code sends nothing. */
@Composable
fun PromoCodeItem(value: String, onValueChange: (String) -> Unit, onApply: () -> Unit) {
    Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        // weight(1f) gives the field all the width the button leaves.
        SimpleTextField(Modifier.weight(1f), value, onValueChange, labelText = stringResource(R.string.promo_code_hint))
        // isNotBlank treats a code of only spaces as empty, so "  " sends nothing.
        BtnPrimaryMedium(Modifier, stringResource(R.string.promo_code_apply), onClick = { if (value.isNotBlank()) onApply() })
    }
}

/** The bonuses screen's tabs: casino, sport, free spins. */
@Composable
fun BonusTabs(selectedTab: BonusStatus, onTabSelected: (BonusStatus) -> Unit) {
    // Titles are looked up by ordinal, so this list must follow BonusStatus's declaration order
    // with one entry per constant. A fourth constant would index past the end and throw.
    val titles = listOf(R.string.bonuses_tab_casino, R.string.bonuses_tab_sport, R.string.bonuses_tab_free_spins)
    // The selected index is the ordinal, so the indicator follows the same order as the titles.
    TabRow(selectedTab.ordinal, backgroundColor = AppScreens.backgroundColor()) {
        BonusStatus.entries.forEach { tab ->
            val selected = tab == selectedTab
            // Tapping any tab, including the selected one, calls onTabSelected.
            Tab(selected, { onTabSelected(tab) }, text = {
                Text(
                    stringResource(titles[tab.ordinal]),
                    color = if (selected) selectedTabColor() else unselectedTabColor(),
                    style = if (selected) Typography.selectedTabStyle else Typography.unselectedTabStyle,
                )
            })
        }
    }
}
