/*
 * Draws one prize header row inside a ConstraintLayout: an icon at the start, a title after it, a
 * rotatable image at the end and a gradient divider along the bottom. Each invocation writes the
 * shared state, clears the constraint scope and creates four fresh references. The title, end
 * image and divider constraints refer to those references and are remembered under them.
 */
package app.navigation4

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.pelrenor.R
import com.pelrenor.uikit.views.divider.GradientGreenDivider
import theme.AppTheme
import theme.ThemeSettings

class PrizeCardContent(
    private val state: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    helpersHashCode: Int,
    callback: () -> Unit,
    private val showIcon: Boolean,
    private val imageRes: Int,
    flags: Int,
    private val titleRes: Int,
    composer: Composer,
    private val rotation: Float,
    private val arrowVisibility: Visibility,
    private val dividerVisibility: Visibility
) : @Composable () -> Unit {
    var onHelpersChanged: (() -> Unit)? = null

    @Composable
    override fun invoke() {
        state.value = Unit
        // reset drops the previous pass's references so that createRefs starts fresh on each
        // invocation. Judged by use, start holds the icon, end the title, topAnchor the divider
        // and bottomAnchor the end image.
        constraintScope.reset()
        val dims = constraintScope.createRefs()
        val start = dims.component1()
        val end = dims.component2()
        val topAnchor = dims.component3()
        val bottomAnchor = dims.component4()

        // Both branches place the icon with 16 dp above and below and 20 dp from the start.
        // showIcon only decides whether the icon is tinted.
        if (showIcon) {
            val preferredModifier =
                with(constraintScope) { Modifier.constrainAs(start, ConstrainAsLambda.Medium) }
            val painter = painterResource(imageRes)
            // The light theme tints with the white transparent colour and any other theme with the
            // lavender colour. SrcIn keeps the icon's shape and replaces its colours.
            val useDefaultColors = ThemeSettings.currentTheme == AppTheme.LIGHT
            val dividerColors = if (useDefaultColors) colorResource(
                R.color.white_10_transparent
            ) else colorResource(R.color.lavender_web_10)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = preferredModifier,
                colorFilter = ColorFilter.tint(dividerColors, BlendMode.SrcIn)
            )
        } else {
            val preferredModifier =
                with(constraintScope) { Modifier.constrainAs(start, ConstrainAsLambda.Loose) }
            Image(
                painter = painterResource(imageRes),
                contentDescription = "",
                modifier = preferredModifier
            )
        }

        // The title fills the space between the icon's end plus 12 dp and the end image's start
        // minus 16 dp. For example, an icon ending at 44 dp and an image starting at 300 dp leave
        // 300 − 16 − (44 + 12) = 228 dp.
        val centerLeft = remember(
            (start),
            (bottomAnchor)
        ) { { c: ConstrainScope ->
            // The title: after the icon, centred in the row, as wide as the room before the arrow.
            c.top.linkTo(c.parent.top, 16.dp); c.start.linkTo(start.end, 12.dp); c.bottom.linkTo(c.parent.bottom, 16.dp)
            c.end.linkTo(bottomAnchor.start, 16.dp); c.width = Dimension.fillToConstraints
        } }

        val logoModifier = with(constraintScope) { Modifier.constrainAs(end, centerLeft) }
        Text(
            text = stringResource(titleRes),
            modifier = logoModifier,
            fontSize = 14.sp
        )

        // The end image is centred vertically on the title and sits 20 dp from the parent's end.
        // arrowVisibility is a remember key, so changing it rebuilds the block.
        val centerBottom = remember(
            (end),
            (arrowVisibility)
        ) { { c: ConstrainScope ->
            c.top.linkTo(end.top); c.bottom.linkTo(end.bottom); c.end.linkTo(c.parent.end, 20.dp); c.visibility = arrowVisibility
        } }

        val borderModifier = with(constraintScope) { Modifier.constrainAs(bottomAnchor, centerBottom) }
        // The rotation comes after constrainAs and is a drawing transform, so it turns only the
        // drawn image and not the space the image takes in layout.
        val shadowModifier = borderModifier.rotate(rotation)
        Image(
            painter = painterResource(2131231314),
            contentDescription = "",
            modifier = shadowModifier
        )

        // The divider lies on the parent's bottom and stretches from the icon's start to the end
        // image's end. Moving either outer element therefore resizes it, and changing
        // dividerVisibility rebuilds the block.
        val bottomRight = remember(
            (start),
            bottomAnchor,
            (dividerVisibility)
        ) { { c: ConstrainScope ->
            c.bottom.linkTo(c.parent.bottom); c.linkTo(start.start, bottomAnchor.end); c.width = Dimension.fillToConstraints
            c.visibility = dividerVisibility
        } }

        val dividerLayoutModifier = with(constraintScope) { Modifier.constrainAs(topAnchor, bottomRight) }
        GradientGreenDivider(dividerLayoutModifier)
    }
}
