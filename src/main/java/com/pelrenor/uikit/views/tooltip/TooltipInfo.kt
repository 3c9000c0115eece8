package com.pelrenor.uikit.views.tooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R

/**
 * Компонент для отображения информационной подсказки (tooltip) с иконкой.
 * При клике на иконку запрашивает показ всплывающего сообщения с текстовой информацией.
 *
 * Ключевые моменты:
 * - Использует [AnimatedVisibility] для плавного появления/исчезновения tooltip
 * - Поддерживает управление видимостью через внешний колбэк
 * - Работает в связке с [AppTooltip] для отображения стилизованного tooltip
 *
 * @param modifier Модификатор для кастомизации контейнера
 * @param text Текст информационной подсказки
 * @param showTooltip Флаг, определяющий видимость tooltip
 * @param onShowStateChanged Колбэк для изменения состояния видимости tooltip
 */
@Composable
fun TooltipInfo(
    modifier: Modifier = Modifier,
    text: String,
    showTooltip: Boolean,
    onShowStateChanged: (show: Boolean) -> Unit
) {
    // The icon and the tooltip share this box, both aligned to its bottom start corner.
    Box(
        contentAlignment = Alignment.BottomStart
    ) {
        // The caller's modifier styles only the icon wrapper, not the tooltip.
        Box(
            modifier = modifier
        ) {
            Image(
                painter = if (showTooltip) {
                    painterResource(id = R.drawable.para_info_active)
                } else {
                    painterResource(id = R.drawable.para_info)
                },
                contentDescription = "",
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    // Click without ripple indication
                    .composed {
                        // Clicking only ever requests showing, never toggles. Hiding comes only
                        // from the tooltip's dismiss or timeout callbacks. The interaction source
                        // is remembered inside composed so each modifier instance keeps its own
                        // across recompositions.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onShowStateChanged(true) }
                    }
            )
        }
        // The tooltip stays composed while it fades out after showTooltip turns false.
        AnimatedVisibility(
            visible = showTooltip,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AppTooltip(
                text = text,
                tooltipPosition = TooltipPosition.UNDER_THE_VIEW,
                triangleAlignment = Alignment.TopStart,
                trianglePadding = 16.dp,
                onDismiss = remember(onShowStateChanged) {
                    { onShowStateChanged(false) }
                },
                onClick = remember(onShowStateChanged) {
                    { onShowStateChanged(false) }
                }
            )
        }
    }
}
