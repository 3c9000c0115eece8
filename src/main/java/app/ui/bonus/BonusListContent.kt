/*
 * Lays out one bonus button per entry at the given width, with a 2dp gap before each. Tapping a
 * button reports the bonus and then closes the popup by clearing the shared open flag.
 */
package app.ui.bonus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BonusListContent(
    bonuses: List<BonusType2>,
    itemWidth: Dp,
    onSelect: (BonusType2) -> Unit,
    selectedState: MutableState<Boolean>,
) {
    Column {
        bonuses.forEach { bonus ->
            Spacer(modifier = Modifier.height(2.dp))
            BonusComponents.BonusActionButton(
                modifier = Modifier.width(itemWidth),
                bonus = bonus,
                onClick = remember(onSelect, bonus) {
                    {
                        onSelect(bonus)
                        selectedState.value = false
                    }
                },
            )
        }
    }
}
