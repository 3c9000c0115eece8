package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.dividerColor
import theme.textColor
import typography.textStyle

/** List rows the screens share. */
object Widgets {
    /** An info page's row (InfoPagesScreen): its name; a tap calls [onClick]. */
    @Composable
    fun InfoPageItem(name: String, onClick: () -> Unit) {
        Text(name, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 14.dp), color = textColor(), style = Typography.textStyle)
        Divider(color = dividerColor())
    }
}
