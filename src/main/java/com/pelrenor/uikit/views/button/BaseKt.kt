package com.pelrenor.uikit.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import theme.activeButtonColor
import theme.buttonContentColor
import theme.disabledButtonColor
import typography.buttonTextStyle

/**
 * Базовая реализация кнопки
 *
 * Поддерживает различные конфигурации контента:
 * - Только текст
 * - Только иконка
 * - Иконка + текст в колонку
 * - Иконка + текст в строку
 *
 * @param modifier Модификатор Compose для применения к кнопке
 * @param text Текст для отображения на кнопке
 * @param icon ID ресурса drawable для иконки (-1 - без иконки)
 * @param onClick Callback для обработки клика
 * @param enabled Включена ли кнопка и кликабельна ли
 * @param iconSize Размер иконки
 * @param iconPadding Отступ между иконкой и текстом
 * @param iconTint Цвет тинта иконки (null - без тинта)
 * @param height Минимальная высота кнопки
 * @param width Минимальная ширина кнопки
 * @param textStyle Стиль текста
 * @param textAlign Выравнивание текста
 * @param activeColor Цвет фона в активном состоянии
 * @param pressedColor Не используется
 * @param disableColor Цвет фона в заблокированном состоянии
 * @param contentColor Цвет контента в обычном состоянии
 * @param disabledContentColor Цвет контента в заблокированном состоянии
 * @param contentAlignment Выравнивание контента
 * @param contentTwoLines Располагать ли иконку и текст в колонку (иначе в строку)
 * @param contentModifier Модификатор для колонки или строки контента
 * @param border Граница кнопки (по умолчанию null - без границы)
 * @param isSelected Выбрана ли кнопка
 * @param selectedColor Цвет фона выбранной кнопки (null - цвет фона не меняется)
 * @param maxLines Максимальное количество строк текста
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BtnBase(
    modifier: Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Dp,
    iconPadding: Dp,
    iconTint: Color?,
    height: Dp,
    width: Dp,
    textStyle: TextStyle,
    textAlign: TextAlign = TextAlign.Center,
    activeColor: Color,
    pressedColor: Color,
    disableColor: Color,
    contentColor: Color,
    disabledContentColor: Color,
    contentAlignment: Alignment,
    contentTwoLines: Boolean,
    contentModifier: Modifier,
    border: BorderStroke? = null,
    isSelected: Boolean = false,
    selectedColor: Color? = null,
    maxLines: Int = 2,
) {
    // Seeded from activeColor and reseeded whenever activeColor changes, so a later activeColor
    // reaches the background even when selectedColor is null.
    var backgroundColor by remember(activeColor) { mutableStateOf(activeColor) }

    // Цвет фона переключается между выбранным и активным, только если задан selectedColor
    selectedColor?.let {
        // When selectedColor is null, isSelected has no effect on the background.
        backgroundColor = if (isSelected) it else activeColor
    }

    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disableColor,
        disabledContentColor = disabledContentColor,
    )

    // Padding depends only on whether width equals height. For example, 304 x 72 gets 16dp on each
    // side, while 48 x 48 gets none, so a square icon-only button centres its icon without side
    // padding.
    val contentPadding = if (width != height) {
        PaddingValues(horizontal = 16.dp, vertical = 0.dp)
    } else {
        PaddingValues(0.dp)
    }

    // Отключает увеличение кнопки до минимального размера интерактивной области
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // width and height act only as minimums through defaultMinSize, so modifier and content
        // can make the button larger. All elevations are zero, so the button stays flat in every
        // state.
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minWidth = width, minHeight = height),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            shape = RoundedCornerShape(4.dp),
            border = border,
            colors = colors,
            contentPadding = contentPadding,
        ) {
            BtnContent(
                text = text,
                icon = icon,
                iconSize = iconSize,
                iconPadding = iconPadding,
                iconTint = iconTint,
                textStyle = textStyle,
                textAlign = textAlign,
                contentAlignment = contentAlignment,
                contentTwoLines = contentTwoLines,
                modifier = contentModifier,
                maxLines = maxLines,
            )
        }
    }
}

/**
 * Логика компоновки контента кнопки
 *
 * Контент выравнивается по [contentAlignment]:
 * - Иконка + текст в колонку, если [contentTwoLines]
 * - Иконка + текст в строку в остальных случаях
 *
 * @param text Текст для отображения
 * @param icon ID ресурса иконки (-1 - без иконки)
 * @param iconSize Размер иконки
 * @param iconPadding Отступ между иконкой и текстом
 * @param iconTint Цвет тинта иконки
 * @param textStyle Стиль текста
 * @param textAlign Выравнивание текста
 * @param contentAlignment Выравнивание контента
 * @param contentTwoLines Показывать ли в колонку
 * @param modifier Модификатор для колонки или строки контента
 * @param maxLines Максимальное количество строк
 */
@Composable
fun BtnContent(
    text: String,
    icon: Int,
    iconSize: Dp,
    iconPadding: Dp,
    iconTint: Color?,
    textStyle: TextStyle,
    textAlign: TextAlign,
    contentAlignment: Alignment,
    contentTwoLines: Boolean,
    modifier: Modifier,
    maxLines: Int,
) {
    // Иконка, отступ и текст; общие для колонки и строки
    @Composable
    fun Content() {
        // A null tint means no filter, so the drawable keeps its own colours.
        val filter = iconTint?.let { ColorFilter.tint(it) }

        // -1 marks "no icon". Any other value goes straight to painterResource as a drawable id.
        if (icon != -1) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.height(iconSize).width(iconSize),
                colorFilter = filter,
            )
        }

        // The gap appears only when both icon and text are shown, so a lone icon or lone text has
        // no padding. The spacer is square, so it separates horizontally in a row and vertically
        // in a column.
        if (icon != -1 && text.isNotEmpty()) {
            Spacer(modifier = Modifier.size(iconPadding))
        }

        // Empty text adds no Text node. With icon -1 as well, the button has no content.
        if (text.isNotEmpty()) {
            Text(
                text = text,
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = textStyle,
            )
        }
    }

    // The Box places the column or row by contentAlignment. This only shows when contentModifier
    // leaves the content narrower than the button.
    Box(contentAlignment = contentAlignment) {
        if (contentTwoLines) {
            // In a column the icon sits above the text, both centred horizontally.
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Content()
            }
        } else {
            // In a row the icon and text are centred vertically against each other.
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Content()
            }
        }
    }
}

@Composable
fun PreviewForTests() {
    val activeColor = activeButtonColor()
    // pressedColor is the same value as activeColor.
    val pressedColor = activeButtonColor()
    val disableColor = disabledButtonColor()
    val contentColor = buttonContentColor()
    // The size is 304 x 72, which differs, so 16dp horizontal padding applies. contentModifier
    // adds 24dp start and 120dp end on top of that.
    BtnBase(
        modifier = Modifier.fillMaxWidth(),
        text = "test text",
        icon = R.drawable.ic_dialog_success,
        onClick = {},
        enabled = true,
        iconSize = 24.dp,
        iconPadding = 5.dp,
        iconTint = contentColor,
        height = 72.dp,
        width = 304.dp,
        textStyle = Typography.buttonTextStyle,
        textAlign = TextAlign.Center,
        activeColor = activeColor,
        pressedColor = pressedColor,
        disableColor = disableColor,
        contentColor = contentColor,
        disabledContentColor = contentColor,
        contentAlignment = Alignment.CenterStart,
        contentTwoLines = false,
        contentModifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 120.dp),
    )
}
