package com.pelrenor.uikit.views.dropdown

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** A dropdown menu whose entries are laid out lazily, so long lists stay cheap. */
@Composable
fun LazyDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    if (expanded) {
        Popup(onDismissRequest = onDismissRequest, properties = PopupProperties(focusable = true)) {
            LazyColumn(modifier = modifier.heightIn(max = 280.dp), content = content)
        }
    }
}
