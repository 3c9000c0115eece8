/*
 * Draws one snackbar card for a SnackBarInfoData variant. The card is a Surface holding a
 * ConstraintLayout with a coloured left stripe, a tinted icon, a title and description column, and
 * a close image. The variant's mainColor colours both the stripe and the icon, and its icon
 * resource picks the drawable. Tapping the close image only calls the caller's close lambda, since
 * the composable keeps no shown or hidden state of its own. A preview renders the WARNING and
 * ERROR variants under labelled colour rows.
 */
package com.pelrenor.uikit.views.snackbar.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.snackbar.SnackBarInfoData
import colors.snackBarBackgroundColor
import colors.snackBarDescriptionColor
import colors.snackBarTitleColor
import typography.snackBarDescription
import typography.snackBarTitle

@Composable
fun InfoSnackBar(
    data: SnackBarInfoData,
    title: String,
    description: String = "",
    close: () -> Unit,
) {
    // One colour is read once so that the stripe and the icon tint always match for a given
    // variant.
    val color = data.mainColor
    // data.icon is used as a drawable resource id, so it must refer to an existing drawable or the
    // lookup fails at composition.
    val icon = painterResource(id = data.icon)

    Surface(
        shape = RoundedCornerShape(4.dp),
        color = snackBarBackgroundColor,
        elevation = 10.dp,
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
        ) {
            // There are four references, one per child, and they are used to link the children to
            // one another inside the constraint blocks.
            val (line, infoIcon, texts, closeIcon) = createRefs()

            // Colored vertical stripe along the left edge
            Divider(
                modifier = Modifier
                    .constrainAs(line) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        width = Dimension.value(8.dp)
                        // Linking the top and bottom to the parent and using fillToConstraints
                        // makes the stripe as tall as the whole card, however tall the text makes
                        // it.
                        height = Dimension.fillToConstraints
                    },
                color = color
            )

            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(infoIcon) {
                        // The icon is pinned to the top rather than centred, so it stays beside
                        // the title when the description wraps to several lines.
                        top.linkTo(parent.top, margin = 12.dp)
                        start.linkTo(line.end, margin = 12.dp)
                    }
                    .size(32.dp),
                tint = color
            )

            Column(
                modifier = Modifier.constrainAs(texts) {
                    top.linkTo(parent.top, margin = 12.dp)
                    start.linkTo(infoIcon.end, margin = 12.dp)
                    end.linkTo(closeIcon.start, margin = 12.dp)
                    bottom.linkTo(parent.bottom, margin = 12.dp)
                    // With fillToConstraints, the column's width is whatever lies between the icon
                    // and the close image minus the 12dp margins, so long text wraps instead of
                    // pushing the close image out.
                    width = Dimension.fillToConstraints
                }
            ) {
                Text(
                    text = title,
                    style = Typography.snackBarTitle,
                    color = snackBarTitleColor
                )

                // When the default empty description is used, this Text is still placed below the
                // title.
                Text(
                    text = description,
                    style = Typography.snackBarDescription,
                    color = snackBarDescriptionColor,
                )
            }

            Image(
                painter = painterResource(R.drawable.close),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(closeIcon) {
                        top.linkTo(parent.top, margin = 12.dp)
                        end.linkTo(parent.end, margin = 12.dp)
                    }
                    .size(20.dp)
                    .clickable { close() }
            )
        }
    }
}

@Preview
@Composable
fun InfoSnackBarPreview() {
    Column {
        ErrorColorsRow {
            TextSmallBold(text = SnackBarInfoData.ERROR.name, color = SnackBarInfoData.ERROR.mainColor)
        }
        Spacer(modifier = Modifier.height(8.dp))
        WarningColorsRow {
            TextSmallBold(text = SnackBarInfoData.WARNING.name, color = SnackBarInfoData.WARNING.mainColor)
        }
        // The trailing empty lambda is the close callback, so tapping close in the preview does
        // nothing.
        InfoSnackBar(
            SnackBarInfoData.WARNING,
            "title",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas turpis" +
                    "faucibus consectetur tempus. Nibh mi egestas pulvinar aliquet."
        ) {}
        InfoSnackBar(
            SnackBarInfoData.ERROR,
            "title",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas turpis" +
                    "faucibus consectetur tempus. Nibh mi egestas pulvinar aliquet."
        ) {}
    }
}
