package common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.list.AppScreens
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import typography.bodyStyle

/** One provider of the providers sheet; a tap returns it as the sheet's result. */
@Composable
fun ProviderItem(searchQuery: String, provider: ProviderSystemsItem, selected: Boolean, onSelect: (Any?) -> Unit) {
    Text(
        provider.displayname.orEmpty(),
        Modifier.fillMaxWidth().background(if (selected) AppScreens.cellColor() else AppScreens.backgroundColor())
            .clickable { onSelect(SelectedProviderResult(provider)) }.padding(16.dp),
        color = if (selected) AppScreens.focusedColor() else AppScreens.textColor(),
        style = kotlin.text.Typography.bodyStyle,
    )
}
