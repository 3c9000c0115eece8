/*
 * Lays out a promotional modal's content inside a constraint layout: four stacked text blocks and
 * a small primary button, with strings and one text style picked by an integer variant. The caller
 * builds the class with the layout scope, button label and click handler, then invokes the
 * instance as a composable. Each invocation resets the scope, takes five references from it and
 * binds one to each element. The texts chain downward from the parent's top, while the button is
 * pinned on its own to the parent's bottom-start corner.
 */
package app.layout.constraint

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import brushes.gradientOf
import colors.textColor
import com.pelrenor.uikit.views.button.BtnPrimarySmall
import app.ui.compose.M3Text
import resources.sp
import resources.stringResource
import runtime.font
import constraintlayout.ButtonScope
import styles.cornerStyle
import styles.descriptionStyle
import styles.rateStyle
import styles.titleStyle
import text.TextAppearance
import text.TextOptions
import typography.fontFamily

/**
 * Holds everything the composable needs, so the instance can be invoked without arguments; variant
 * 0 selects the first copy set and any other value, such as 1 or -3, selects the second.
 */
class ButtonsContent(
    val state: MutableState<Unit>,
    val viewModel: ButtonScope,
    // Not used by this content.
    callback: ConstraintCallback,
    val label: String,
    val onClick: (String) -> Unit,
    val variant: Int,
) {
    var retryAction: (() -> Unit)? = null

    /**
     * Calling the instance from a composable context emits the whole layout; it must run inside
     * the scope passed as viewModel, because every modifier is built through
     * ButtonScope.constrainAs.
     */
    @Composable
    operator fun invoke() {
        // Assigns Unit to the shared state on each composition.
        state.value = Unit

        // Reset comes before createRefs so the references are requested again from a cleared scope
        // on every composition.
        viewModel.reset()
        // The five references are read positionally: title, description, corner text, rate text,
        // then the button; reordering these reads swaps which element each constraint targets.
        val dimensions = viewModel.createRefs()
        val titleId = dimensions.component1()
        val descriptionId = dimensions.component2()
        val cornerId = dimensions.component3()
        val rateId = dimensions.component4()
        val btnId = dimensions.component5()

        // Only the exact value 0 takes this branch; every other integer falls through to the else
        // branch.
        when (variant) {
            0 -> {
                M3Text(
                    text = stringResource(R.string.marketing_modal_title),
                    modifier = ButtonScope.constrainAs(Modifier, titleId) {
                        // The title is the anchor of the text stack: its top and start sit on the
                        // parent's, and every later text links, directly or through another text,
                        // back to it.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    color = textColor(),
                    textStyle = x_2.titleStyle().copy(options = TextOptions())
                )

                M3Text(
                    text = stringResource(R.string.marketing_modal_description),
                    modifier = ButtonScope.constrainAs(Modifier, descriptionId) {
                        // The description hangs from the title's bottom and shares its start edge,
                        // so moving the title moves the whole stack.
                        top.linkTo(titleId.bottom)
                        start.linkTo(titleId.start)
                    },
                    color = textColor(),
                    textStyle = x_2.descriptionStyle().copy(options = TextOptions())
                )

                M3Text(
                    text = stringResource(R.string.marketing_modal_corner_desc),
                    modifier = ButtonScope.constrainAs(Modifier, cornerId) {
                        // This text links to the title's start rather than the description's; both
                        // edges line up here, since the description is itself aligned to the
                        // title.
                        top.linkTo(descriptionId.bottom)
                        start.linkTo(titleId.start)
                    },
                    color = textColor(),
                    textStyle = x_2.cornerStyle()
                        .copy(
                            brush = gradientOf(listOf(Color(0xFFFFFFFF), Color(0xFFCECECE))),
                            options = TextOptions()
                        )
                )

                M3Text(
                    text = stringResource(R.string.marketing_modal_rate_desc),
                    modifier = ButtonScope.constrainAs(Modifier, rateId) {
                        // The rate text aligns to the corner text's start, which in turn follows
                        // the title, so all four texts share one start edge.
                        top.linkTo(cornerId.bottom)
                        start.linkTo(cornerId.start)
                    },
                    color = textColor(),
                    textStyle = x_2.rateStyle()
                        .copy(
                            brush = gradientOf(listOf(Color(0xFFFFC700), Color(0xFFFF8A00))),
                            options = TextOptions()
                        )
                )

                // The button has no link to the text stack; it keeps to the parent's bottom-start
                // corner however tall the texts grow.
                BtnPrimarySmall(
                    modifier = ButtonScope.constrainAs(
                        Modifier
                            .f(28)
                            .u(),
                        btnId
                    ) {
                        // Both edges refer to parent only, so this constraint does not change when
                        // the text strings change.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                    text = label,
                    onClick = { onClick(label) }
                )
            }

            else -> {
                // The else branch keeps the same five references and the same constraint chain,
                // and swaps the title, corner and rate strings for their second versions.
                M3Text(
                    text = stringResource(R.string.marketing_modal_title_2),
                    modifier = ButtonScope.constrainAs(Modifier, titleId) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    color = textColor(),
                    textStyle = x_2.titleStyle().copy(options = TextOptions())
                )

                // The description string and style match those of variant 0.
                M3Text(
                    text = stringResource(R.string.marketing_modal_description),
                    modifier = ButtonScope.constrainAs(Modifier, descriptionId) {
                        top.linkTo(titleId.bottom)
                        start.linkTo(titleId.start)
                    },
                    color = textColor(),
                    textStyle = x_2.descriptionStyle().copy(options = TextOptions())
                )

                // Unlike variant 0, the corner text's style is built inline at 14 sp size and 14
                // sp line height with zero letter spacing, then given the same gradient brush as
                // the first branch.
                M3Text(
                    text = stringResource(R.string.marketing_modal_corner_desc_2),
                    modifier = ButtonScope.constrainAs(Modifier, cornerId) {
                        top.linkTo(descriptionId.bottom)
                        start.linkTo(titleId.start)
                    },
                    color = textColor(),
                    textStyle = TextAppearance(
                        fontSize = 14.0.sp,
                        fontFamily = fontFamily(font(2131296257)),
                        letterSpacing = 0.0.sp,
                        lineHeight = 14.0.sp
                    )
                        .copy(
                            brush = gradientOf(listOf(Color(0xFFFFFFFF), Color(0xFFCECECE))),
                            options = TextOptions()
                        )
                )

                // Only the string differs from variant 0 here; the style and gradient colors are
                // the same.
                M3Text(
                    text = stringResource(R.string.marketing_modal_rate_desc_2),
                    modifier = ButtonScope.constrainAs(Modifier, rateId) {
                        top.linkTo(cornerId.bottom)
                        start.linkTo(cornerId.start)
                    },
                    color = textColor(),
                    textStyle = x_2.rateStyle()
                        .copy(
                            brush = gradientOf(listOf(Color(0xFFFFC700), Color(0xFFFF8A00))),
                            options = TextOptions()
                        )
                )

                // The button matches variant 0 exactly: same modifier chain, same placement, and
                // onClick again receives label, so the handler cannot tell which variant was
                // shown.
                BtnPrimarySmall(
                    modifier = ButtonScope.constrainAs(
                        Modifier
                            .f(28)
                            .u(),
                        btnId
                    ) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                    text = label,
                    onClick = { onClick(label) }
                )
            }
        }
    }
}
