/*
 * A snackbar card with a title, a description and a close button, plus a larger icon that overlaps
 * the card's top-left corner. A padded Box stacks an elevated rounded Surface and then the icon,
 * so the icon is drawn on top. Inside the Surface, a ConstraintLayout places the text column
 * beside the small close icon. The preview shows two data variants.
 */
package com.pelrenor.uikit.views.snackbar.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import colors.descriptionTextColor
import colors.surfaceColor
import colors.titleTextColor
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.snackbar.SnackBarAccruingData
import kotlin.text.Typography
import typography.descriptionStyle
import typography.titleStyle

/**
 * Of data, only its icon drawable is read here. close is called on every tap of the close icon, so
 * removing the snackbar is up to the caller.
 */
@Composable
fun AccruingSnackBar(
    data: SnackBarAccruingData,
    title: String,
    description: String,
    close: () -> Unit
) {
    // The 12dp padding and the icon's -12dp offset cancel out. The icon's top-left lands on the
    // Box's outer corner instead of being pushed outside it.
    Box(
        modifier = Modifier.padding(12.dp)
    ) {
        // Box draws its children in order, so this Surface must stay ahead of the overlapping
        // Image or it would cover it.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(4.dp),
            color = surfaceColor(),
            elevation = 10.dp
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                val (textColumn, closeIcon) = createRefs()

                Column(
                    modifier = Modifier.constrainAs(textColumn) {
                        top.linkTo(parent.top, 12.dp)
                        // leaves room on the left for the overlapping icon
                        start.linkTo(parent.start, 70.dp)
                        // Worked numbers: the Surface begins 12dp into the Box, and the 82dp icon
                        // is moved back to the Box's edge. The icon therefore spans -12..70dp
                        // relative to the Surface, and the text starts exactly at its right edge.
                        end.linkTo(closeIcon.start, 12.dp)
                        // Only the column is linked to the bottom. Its height plus 12dp margins
                        // sets the card's height, while the close icon is pinned to the top only.
                        bottom.linkTo(parent.bottom, 12.dp)
                        // fillToConstraints keeps the width between the 70dp start and the close
                        // icon, so long text wraps instead of running under it.
                        width = Dimension.fillToConstraints
                    }
                ) {
                    Text(
                        title,
                        color = titleTextColor(),
                        style = Typography.titleStyle
                    )
                    Text(
                        description,
                        color = descriptionTextColor(),
                        style = Typography.descriptionStyle
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_x_small),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(closeIcon) {
                            top.linkTo(parent.top, 12.dp)
                            end.linkTo(parent.end, 12.dp)
                        }
                        .size(20.dp)
                        .clickable { close() }
                )
            }
        }
        // the icon sticks out over the top-left corner of the snackbar
        Image(
            painter = painterResource(id = data.icon),
            contentDescription = "",
            modifier = Modifier
                .offset(-12.dp, -12.dp)
                .width(82.dp)
        )
    }
}

@Preview(
    name = "AccruingSnackBar",
    showBackground = true,
)
@Composable
fun AccruingSnackBarPreview() {
    val context = LocalContext.current
    // Stacks both variants so each icon can be compared in one preview.
    Column {
        AccruingSnackBar(
            SnackBarAccruingData.PINCOINS,
            "title",
            "description",
            {}
        )
        AccruingSnackBar(
            SnackBarAccruingData.GIFT_BOX,
            "title",
            "description2",
            {}
        )
    }
}
