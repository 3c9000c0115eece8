/*
 * Shows a list of selectable items in a menu under a text field, with each row holding an optional
 * small bordered image and a line of text. DropDownList builds one row per item and calls
 * DropDownIcon only for items that have an icon. Tapping a row first passes that item to
 * onValueChange and then asks the caller to dismiss the menu.
 */
package com.pelrenor.uikit.views.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.image.AnyImage
import palette.iconBorderColor
import palette.itemBackgroundColor
import theme.AppTheme
import theme.ThemeSettings
import typography.textStyle

@Composable
fun DropDownIcon(image: Any){
    val borderWidth = 1.5.dp
    val borderColor = iconBorderColor()
    val cornerRadius = 2.dp
    AnyImage(
        image = image,
        modifier = Modifier
            .border(
                width = borderWidth,
                brush = SolidColor(borderColor),
                shape = RoundedCornerShape(cornerRadius)
            )
            .width(24.dp)
            .height(20.dp),
        contentScale = ContentScale.Crop,
        isRoundedCorner = true, roundCorners = cornerRadius
    )
}

@Composable
fun <T> DropDownList(dropdownItems: List<TextFieldDropdownItem<T>>,
                     expanded: Boolean,
                     textFieldSize: Size,
                     onValueChange: (TextFieldDropdownItem<T>) -> Unit,
                     onDismiss: (() -> Unit)? = null) {
    // textFieldSize is in pixels, so it is converted to dp with the current density: 720 px at
    // density 2.0 gives 360 dp. A null onDismiss becomes a no-op for outside taps.
    LazyDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss ?: {},
        // The menu is as wide as the measured text field
        modifier = Modifier.width(with(LocalDensity.current){textFieldSize.width.toDp()}),
    ) {
        items(dropdownItems) { item ->
            Box(
                modifier = Modifier.background(itemBackgroundColor())
            ) {
                // The selection is reported before dismissal, and if onDismiss is null the menu
                // stays open until the caller changes expanded.
                DropdownMenuItem(
                    onClick = {
                        onValueChange(item)
                        onDismiss?.invoke()
                    }
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 8 dp spacer is added only with an icon, so rows without one start
                        // their text at the row's edge.
                        if(item.icon != null){
                            DropDownIcon(item.icon)
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // Only AppTheme.LIGHT uses grey_blue, and every other theme uses
                        // on_dark_black.
                        Text(
                            text = item.textRepresentation,
                            color = if (ThemeSettings.currentTheme == AppTheme.LIGHT)
                                colorResource(id = R.color.grey_blue)
                            else
                                colorResource(id = R.color.on_dark_black),
                            style = Typography.textStyle,
                        )
                    }

                }
            }
        }
    }
}
