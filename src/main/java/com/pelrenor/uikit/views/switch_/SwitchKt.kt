/*
 * Wraps the Material Switch at a fixed 44 by 24 dp size, with track colours from resources chosen
 * by whether ThemeSettings.currentTheme is AppTheme.LIGHT. AppSwitch either keeps its own
 * remembered checked state or, when ignoreCheckedState is true, shows the caller's checked value
 * directly. In both modes each toggle is passed on to onCheckedChange.
 */
package com.pelrenor.uikit.views.switch_

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import palette.Palette
import theme.AppTheme
import theme.ThemeSettings

/**
 * In local mode the remembered state takes checked only on first composition, so if a parent later
 * changes checked from true to false, the switch still shows its own last value.
 */
@Composable
public fun AppSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    ignoreCheckedState: Boolean = false
) {
    // Local state is used unless the caller drives the state itself via ignoreCheckedState.
    val checkedState = remember { mutableStateOf(checked) }

    Switch(
        checked = if (ignoreCheckedState) checked else checkedState.value,
        onCheckedChange = remember(onCheckedChange, ignoreCheckedState) {
            {
                // When the caller drives the state, nothing changes here, so the switch moves only
                // once the caller passes a new checked value.
                if (!ignoreCheckedState) {
                    checkedState.value = it
                }

                // Runs after the local update; with a null callback, only the local state changes.
                onCheckedChange?.invoke(it)
            }
        },
        modifier = modifier.height(24.dp).width(44.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Palette.primary,
            checkedTrackColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
                colorResource(R.color.sword_plastic)
            } else {
                colorResource(R.color.san_juan)
            },
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = Palette.primary,
            uncheckedTrackColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
                colorResource(R.color.axolotl)
            } else {
                colorResource(R.color.shap_bay)
            },
            uncheckedTrackAlpha = 1f,
        ),
    )
}

/**
 * Renders an enabled, checked switch in local-state mode with a callback that does nothing.
 */
@Composable
public fun AppSwitchPreview() {
    AppSwitch(
        checked = true,
        onCheckedChange = {},
        enabled = true,
    )
}
