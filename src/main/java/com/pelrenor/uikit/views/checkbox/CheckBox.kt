/*
 * Renders themed checkboxes for forms, alone or followed by plain or HTML label text, and shows a
 * warning row with an icon and message when a required box is left unchecked. Both public
 * AppCheckboxWithText overloads pass their arguments in order to AppCheckboxWithTextBase and
 * differ only in whether plain text is given. That base lays a row of AppCheckBox and its labels
 * over an optional CheckBoxWarningHint. AppCheckBox picks its colours from
 * ThemeSettings.currentTheme and from whether the field is optional. The preview stacks the main
 * cases in light and night mode.
 */
package com.pelrenor.uikit.views.checkbox

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import colors.primaryColor
import colors.secondaryColor
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.text.HtmlText
import theme.bodyText
import theme.AppTheme
import theme.ThemeSettings

/**
 * Overload with a plain text label, which the base draws to the right of the box with an 8 dp gap.
 */
@Composable
fun AppCheckboxWithText(
    checked: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    optional: Boolean = true,
    validationMessage: String,
    stringResWithHtml: Int? = null,
    onLinkClicked: ((String) -> Unit)? = null
) = AppCheckboxWithTextBase(
    checked,
    onCheckedChange,
    modifier,
    enabled,
    optional,
    text,
    validationMessage,
    stringResWithHtml,
    onLinkClicked
)

/**
 * Overload without plain text: passes null as text, so only the HTML label from stringResWithHtml,
 * if given, sits next to the box.
 */
@Composable
fun AppCheckboxWithText(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    optional: Boolean = true,
    validationMessage: String,
    stringResWithHtml: Int? = null,
    onLinkClicked: ((String) -> Unit)? = null
) = AppCheckboxWithTextBase(
    checked,
    onCheckedChange,
    modifier,
    enabled,
    optional,
    null,
    validationMessage,
    stringResWithHtml,
    onLinkClicked
)

/**
 * The modifier given here ends up on the Checkbox itself, with a 20 dp size appended after it. The
 * warning below the box needs warningRequired to be set as well as the box being required and
 * unchecked.
 */
@Composable
fun AppCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    optional: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    warningRequired: Boolean = false,
    validationMessage: String
) {
    // Only AppTheme.LIGHT gets the day colours; any other theme value falls to the night
    // resources. The same rule is used for the checkmark colour below.
    val checkedColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
        colorResource(id = R.color.checkbox_checked_color)
    } else {
        colorResource(id = R.color.checkbox_checked_color_night)
    }

    // An optional box gets a faint outline: the theme colour at 30% alpha. A required box uses
    // secondaryColor at full strength, which is also the colour of the warning text.
    val uncheckedColor =
        if (optional) {
            if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
                colorResource(id = R.color.checkbox_unchecked_color)
            } else {
                colorResource(id = R.color.checkbox_unchecked_color_night)
            }.copy(alpha = 0.3f)
        } else {
            secondaryColor
        }

    val checkmarkColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
        colorResource(id = R.color.checkmark_color)
    } else {
        colorResource(id = R.color.checkmark_color_night)
    }

    Column {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier
                .size(20.dp),
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = checkedColor,
                uncheckedColor = uncheckedColor,
                checkmarkColor = checkmarkColor
            ),
            interactionSource = interactionSource,
        )
        // Example: optional = false, checked = false and warningRequired = true shows the hint.
        // Ticking the box or leaving warningRequired false hides it, which is the difference
        // between the second and third preview boxes.
        if (warningRequired && !optional && !checked) {
            CheckBoxWarningHint(validationMessage)
        }
    }
}

/**
 * The modifier is applied to the outer Column rather than to the box. AppCheckBox is called
 * without warningRequired, so its own hint stays off and only the hint below the row can show.
 */
@Composable
private fun AppCheckboxWithTextBase(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    optional: Boolean,
    text: String?,
    validationMessage: String,
    stringResWithHtml: Int?,
    onLinkClicked: ((String) -> Unit)?
) {
    // A disabled control dims its labels to 30% opacity. The box itself relies on the Checkbox's
    // own disabled styling.
    val opacity = if (enabled) {
        1f
    } else {
        0.3f
    }
    Column(modifier = modifier) {
        Row {
            AppCheckBox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                optional = optional,
                validationMessage = validationMessage
            )
            // Plain text and the HTML label are checked separately, so passing both draws both in
            // the row.
            if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier
                        .alpha(opacity)
                        .padding(start = 8.dp),
                    color = primaryColor,
                    style = Typography.bodyText
                )
            }
            if (stringResWithHtml != null) {
                HtmlText(
                    Modifier
                        .alpha(opacity)
                        .padding(start = 8.dp),
                    stringResWithHtml,
                    onLinkClicked
                )
            }
        }
        // Unlike AppCheckBox, this shows the hint whenever a required box is unchecked, with no
        // extra flag. The hint sits under the whole row, so it spans below the label as well.
        if (!optional && !checked) {
            CheckBoxWarningHint(validationMessage)
        }
    }
}

/**
 * The two annotations render the same preview once in day mode and once in night mode.
 */
@Preview(
    name = "AppCheckBox",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true,
)
@Preview(
    name = "AppCheckBox",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true,
)
@Composable
fun CheckBoxPreview() {
    Column {
        AppCheckBox(checked = false, onCheckedChange = { }, validationMessage = "The field is required.")
        Spacer(modifier = Modifier.height(8.dp))

        AppCheckBox(checked = false, onCheckedChange = { }, optional = false, validationMessage = "The field is required.")
        Spacer(modifier = Modifier.height(8.dp))

        AppCheckBox(checked = false, onCheckedChange = { }, optional = false, warningRequired = true, validationMessage = "The field is required.")
        Spacer(modifier = Modifier.height(8.dp))

        AppCheckBox(checked = true, onCheckedChange = { }, validationMessage = "The field is required.")
        Spacer(modifier = Modifier.height(8.dp))

        AppCheckBox(checked = true, onCheckedChange = { }, optional = true, validationMessage = "The field is required.")
        Spacer(modifier = Modifier.height(8.dp))

        AppCheckboxWithText(checked = true, text = "Получать рассылку об акциях по e-mail и смс", onCheckedChange = { }, validationMessage = "The field is required.")
        Spacer(modifier = Modifier.height(8.dp))

        AppCheckboxWithText(checked = false, text = "Получать рассылку об акциях по e-mail и смс", onCheckedChange = { }, optional = false, validationMessage = "The field is required.")
    }
}

/**
 * Draws the warning icon with the message 8 dp to its right, set 4 dp below whatever precedes it.
 */
@Composable
fun CheckBoxWarningHint(validationMessage: String) {
    Row(
        modifier = Modifier.padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning_circle),
            contentDescription = ""
        )

        Text(
            text = validationMessage,
            modifier = Modifier.padding(start = 8.dp),
            color = secondaryColor,
            style = Typography.bodyText
        )
    }
}
