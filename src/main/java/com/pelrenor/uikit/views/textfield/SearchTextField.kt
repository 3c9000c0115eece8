/*
 * A Compose search field keeps the typed query in saveable state and feeds every edit back into a
 * single-line TextField. A LaunchedEffect keyed on the query debounces the search. After the
 * delay, a query of three or more characters goes to onSearch and then to onSearchResultAnalytics,
 * while shorter or empty text calls onClearResults. The close button only calls onClose and leaves
 * the text unchanged.
 */
package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pelrenor.uikit.R
import kotlinx.coroutines.delay
import palette.primaryBackgroundColor
import theme.AppTheme
import theme.ThemeSettings

@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    placeholder: String,
    onSearch: (String) -> Unit,
    onClearResults: () -> Unit,
    onClose: () -> Unit,
    debounce: Long = 500,
    showTrailingIcon: Boolean = true,
    onSearchResultAnalytics: (String) -> Unit = {},
) {
    // The query survives recomposition and configuration changes. Because it starts empty, the
    // first effect run calls onClearResults once the delay ends.
    var searchText by rememberSaveable { mutableStateOf("") }

    // Restarts on every change of the text, so the search only runs after the debounce delay
    LaunchedEffect(searchText) {
        // delay suspends and can be cancelled, so a new keystroke cancels this run before any
        // callback fires. With a debounce of 500, typing "abc" and then "abcd" 300 ms later
        // searches only "abcd".
        delay(debounce)

        when {
            // For example, "ab" clears the results and "abc" searches.
            searchText.isNotEmpty() && searchText.length >= 3 -> {
                onSearch(searchText)
                // Analytics gets the same text, but only after onSearch returns.
                onSearchResultAnalytics(searchText)
            }

            else -> onClearResults()
        }
    }
    Box(modifier = modifier) {
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = searchText,
            onValueChange = { searchText = it },
            placeholder = {
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(R.color.gray_light_10) else colorResource(R.color.gray_light_255),
                    textAlign = TextAlign.Start
                )
            },
            trailingIcon = {
                IconButton(onClick = { onClose() }) {
                    // A null contentDescription gives the close icon no accessibility label.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            leadingIcon = if (showTrailingIcon) {
                { }
            } else {
                // The flag controls the leading slot: true passes an empty composable and false
                // passes null.
                null
            },
            singleLine = true,
            shape = RoundedCornerShape(4),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = primaryBackgroundColor(),
                cursorColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(R.color.gray_light_0) else colorResource(R.color.gray_light_1),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledLabelColor = primaryBackgroundColor()
            )
        )
    }
}

@Preview
@Composable
private fun SearchTextFieldPreview() {
    // The preview passes only the required arguments, so the default debounce and flags apply.
    SearchTextField(
        placeholder = "placeholder", onSearch = {}, onClearResults = {}, onClose = {})
}
