package app.calendar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Variant 0 draws one drawable and every other value draws the other. Both use the same 20f-by-20f
 * box and alignment.
 */
class ArrowIconContent(val variant: Int) {
    @Composable
    operator fun invoke() {
        val size = 20.dp
        val modifier1 = Modifier.size(size)

        val alignment = Alignment.Center

        when (variant) {
            0 -> {
                val painter = painterResource(2131231036)
                Image(painter, null, modifier1, alignment)
            }
            else -> {
                val painter = painterResource(2131231038)
                Image(painter, null, modifier1, alignment)
            }
        }
    }
}
