/*
 * Builds one Compose Text from ordered string pieces, each wrapped in its own color span and
 * joined without separators. HighlightedColorText picks each piece's color from a flag, while
 * MultiColorText takes the color directly. The span colors override the color of the passed style.
 */
package com.pelrenor.uikit.views.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.ui.list.AppScreens

@Composable
@Suppress("SpreadOperator")
fun HighlightedColorText(
    pairs: List<Pair<String, Boolean>>,
    style: TextStyle,
) {
    val annotatedString =
        buildAnnotatedString {
            pairs.forEach { (value, condition) ->
                withStyle(
                    style = SpanStyle(
                        color = if (condition) AppScreens.highlightedTextColor() else AppScreens.regularTextColor(),
                    ),
                ) {
                    append(value)
                }
            }
        }
    Text(text = annotatedString, style = style)
}

@Composable
fun MultiColorText(
    pairs: List<Pair<String, Color>>,
    style: TextStyle,
) {
    val annotatedString =
        buildAnnotatedString {
            pairs.forEach { (value, color) ->
                withStyle(style = SpanStyle(color = color)) {
                    // An empty list yields empty text, and pieces are joined exactly as given, so
                    // callers must supply any spacing.
                    append(value)
                }
            }
        }
    Text(text = annotatedString, style = style)
}
