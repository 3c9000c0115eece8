/*
 * Shows a tooltip in a Popup: a coloured body holding either text or custom content, a small
 * pointer drawn by TooltipTriangle, and a tappable gap on the side that faces the anchor.
 * AppTooltip reads the tooltip position to pick the body's corner shape and which side gets the
 * gap. It then stacks gap, pointer and body when the tooltip sits under the anchor, or body,
 * pointer and gap when it sits above. Taps on the body go to onClick; taps on the gap and the
 * popup's dismiss requests go to onDismiss when one is given. AppTooltipPreview renders both
 * placements with a long text.
 */
package com.pelrenor.uikit.views.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import theme.tooltipBackgroundColor
import theme.tooltipTextColor

@Composable
fun AppTooltip(
    text: String?,
    content: @Composable () -> Unit = {},
    tooltipPosition: TooltipPosition,
    triangleAlignment: Alignment,
    trianglePadding: Dp,
    positionPadding: Dp = 24.dp,
    bgColor: Color = tooltipBackgroundColor(),
    customShape: RoundedCornerShape? = null,
    popupProperties: PopupProperties = PopupProperties(),
    onClick: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {

    // Keyed on onDismiss, remember keeps the same lambda across recompositions until onDismiss
    // changes; with a null onDismiss the dismiss request does nothing.
    val onDismissRequest: () -> Unit = remember(onDismiss) { { onDismiss?.invoke() } }

    Popup(onDismissRequest = onDismissRequest, properties = popupProperties) {

        // A customShape always wins; otherwise only the corners away from the pointer are rounded
        // by 4dp, and the edge that meets the pointer stays square.
        val shape = customShape ?: when (tooltipPosition) {
            TooltipPosition.ABOVE_THE_VIEW -> RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )

            TooltipPosition.UNDER_THE_VIEW -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 4.dp,
                bottomEnd = 4.dp
            )
        }

        // Exactly one side gets positionPadding: under gives top 24dp and bottom 0 with the
        // default, above gives top 0 and bottom 24dp; each value is read only in its own branch
        // below.
        val topPadding = if (tooltipPosition == TooltipPosition.UNDER_THE_VIEW) positionPadding else 0.dp
        val bottomPadding = if (tooltipPosition == TooltipPosition.UNDER_THE_VIEW) 0.dp else positionPadding

        Box(modifier = Modifier.fillMaxWidth()) {
            // The 6dp side inset narrows the body and the pointer row alike, so trianglePadding is
            // measured from this inset edge rather than from the popup edge.
            Box(modifier = Modifier.fillMaxWidth().padding(start = 6.dp, end = 6.dp)) {

                Column {
                    if (tooltipPosition == TooltipPosition.UNDER_THE_VIEW) {
                        // The gap between the anchor and the tooltip dismisses it when tapped
                        Spacer(
                            modifier = Modifier.height(topPadding).fillMaxWidth().composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { onDismiss?.invoke() }
                            }
                        )
                        TooltipTriangle(
                            bgColor = bgColor,
                            tooltipPosition = tooltipPosition,
                            triangleAlignment = triangleAlignment,
                            trianglePadding = trianglePadding,
                        )
                    }

                    // The Surface rounds the body with the chosen shape and adds a 1dp elevation
                    // shadow.
                    Surface(shape = shape, elevation = 1.dp) {
                        Box(
                            modifier = Modifier.fillMaxWidth().background(bgColor).composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { onClick() }
                            }
                        ) {
                            // Non-null text wins, and content is drawn only when text is null;
                            // since content defaults to empty, a null text without content leaves
                            // an empty body.
                            text?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                                    color = tooltipTextColor(),
                                    style = TextStyle(textAlign = TextAlign.Start)
                                )
                            } ?: content()
                        }
                    }

                    // Here the pointer comes after the body and the gap comes last, so the gap
                    // lies below the tooltip, between it and the anchor.
                    if (tooltipPosition == TooltipPosition.ABOVE_THE_VIEW) {
                        TooltipTriangle(
                            bgColor = bgColor,
                            tooltipPosition = tooltipPosition,
                            triangleAlignment = triangleAlignment,
                            trianglePadding = trianglePadding,
                        )
                        Spacer(
                            modifier = Modifier.height(bottomPadding).fillMaxWidth().composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { onDismiss?.invoke() }
                            }
                        )
                    }
                }
            }
        }
    }
}


@Composable
fun AppTooltipPreview() {
    // Both previews are stacked in one Column, each inside its own Popup.
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            AppTooltip(
                text = "Чтобы начать играть и выводить выигрыш, просим Вас предоставить документы, удостоверяющие личность.",
                tooltipPosition = TooltipPosition.ABOVE_THE_VIEW,
                triangleAlignment = Alignment.BottomCenter,
                trianglePadding = 8.dp,
                onClick = {},
            )

            AppTooltip(
                text = "Чтобы начать играть и выводить выигрыш, просим Вас предоставить документы, удостоверяющие личность.",
                tooltipPosition = TooltipPosition.UNDER_THE_VIEW,
                triangleAlignment = Alignment.TopCenter,
                trianglePadding = 8.dp,
                onClick = {},
            )
        }
    }
}

@Composable
fun TooltipTriangle(
    bgColor: Color,
    tooltipPosition: TooltipPosition,
    triangleAlignment: Alignment,
    trianglePadding: Dp,
) {

    // The pointer shape is drawn as is for a tooltip under the anchor; for one above, a 180 degree
    // turn flips it, and the Column already places it beneath the body.
    val rotation = when (tooltipPosition) {
        TooltipPosition.ABOVE_THE_VIEW -> 180f
        TooltipPosition.UNDER_THE_VIEW -> 0f
    }

    // trianglePadding on both sides narrows the area where triangleAlignment places the 12 by 6dp
    // pointer; a centre alignment stays centred, while a start alignment puts it trianglePadding
    // plus the 6dp inset from the popup edge.
    Box(
        modifier = Modifier.fillMaxWidth().padding(start = trianglePadding, end = trianglePadding),
        contentAlignment = triangleAlignment
    ) {
        // The modifier order rotates, then clips to Triangle(), then paints, so bgColor is only
        // drawn inside the clip.
        Box(
            modifier = Modifier.height(6.dp).width(12.dp).rotate(rotation).clip(Triangle())
                .background(bgColor)
        )
    }
}
