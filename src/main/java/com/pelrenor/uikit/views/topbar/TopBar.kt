/*
 * Draws a Material top app bar with a one-line title and, when a navigation action is given, a
 * back-arrow icon before the title. Colors come from the theme's toolbar and text color functions.
 * The title is ellipsized if it does not fit. A preview composable shows the bar with an arrow.
 */
package com.pelrenor.uikit.views.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelrenor.uikit.R

import theme.textColor
import theme.toolbarBackgroundColor
import typography.titleStyle

/**
 * The elevation is a plain Float turned into dp, so the default 10f becomes 10.dp of shadow.
 */
@Composable
fun TopBar(
    title: String,
    titleAlign: TextAlign? = null,
    titleStyle: TextStyle? = null,
    elevation: Float = 10f,
    textModifier: Modifier? = null,
    navigate: (() -> Unit)? = null
) {
    // remember keeps one interaction source across recompositions. Passing it with a null
    // indication makes the arrow clickable without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    TopAppBar(
        backgroundColor = toolbarBackgroundColor(),
        elevation = elevation.dp,
        contentPadding = AppBarDefaults.ContentPadding
    ) {
        // Clickable navigation icon, shown only when a navigation action is given
        if (navigate != null) {
            // The arrow is drawn at 20×20 dp, and each tap calls navigate once.
            Image(
                painter = painterResource(R.drawable.ic_arrow_white),
                contentDescription = null,
                modifier = Modifier.height(20.dp).width(20.dp).clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { navigate.invoke() }
            )
        }
        // A caller's textModifier replaces the default whole, so the 8/24 padding and the 1f
        // full width are dropped with it. Null titleAlign or titleStyle fall back to their defaults.
        Text(
            text = title,
            modifier = textModifier
                ?: Modifier.fillMaxWidth(1f).padding(start = 8.dp, end = 24.dp),
            color = textColor(),
            textAlign = titleAlign ?: TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle ?: Typography.titleStyle
        )
    }
}

/**
 * The preview only renders in the IDE tooling and is not part of the runtime UI.
 */
@Preview
@Composable
fun TopBarPreview() {
    // The trailing lambda binds to navigate, the last parameter, so the arrow is drawn even though
    // tapping it does nothing.
    TopBar(title = "Личные данные") {}
}
