/*
 * Draws optional leading and middle slots in one full-width row, with the leading slot in the
 * given text style. A divider in the spacing.x color follows whenever any slot is given.
 */
package app.search.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
private fun SearchResultsContent(
    leading: (@Composable () -> Unit)?,
    middle: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    spacing: SizeClipSpec,
    textStyle: TextStyle,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // With both slots present they sit at opposite edges, leading alone sits at the start, and
        // middle alone goes to the end.
        val arrangement = when {
            leading != null && middle != null -> Arrangement.SpaceBetween
            leading != null -> Arrangement.Start
            else -> Arrangement.End
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leading?.let { content ->
                ProvideTextStyle(value = textStyle) {
                    content()
                }
            }
            // The middle slot keeps the surrounding text style, not textStyle.
            middle?.invoke()
        }
        // trailing content is not drawn here; it only decides whether the divider is shown
        if (leading != null || middle != null || trailing != null) HorizontalDivider(
            color = spacing.x
        )
    }
}
