/*
 * Renders one password-requirement hint row, made of an icon and a line of text, whose image and
 * colour follow a PasswordHintState. PasswordHints works out that state from the password's length
 * and passes it, with the caller's hint text, to PasswordHint. Each call to PasswordHints
 * therefore shows a single hint line. The preview functions render both composables with fixed
 * inputs.
 */
package com.pelrenor.uikit.views.textfield.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import theme.hintEmptyColor
import theme.hintMetColor
import theme.hintWarningColor
import typography.hintTextStyle

@Composable
fun PasswordHint(text: String, state: PasswordHintState) {
    // The icon and the colour below are both picked from the same state, so each state yields one
    // matching pair.
    val imageResource = when (state) {
        PasswordHintState.EMPTY -> painterResource(id = 2131231418)
        PasswordHintState.WARNING -> painterResource(id = R.drawable.warning)
        PasswordHintState.MEET_REQUIREMENTS -> painterResource(id = R.drawable.icon_select)
    }
    val color = when (state) {
        PasswordHintState.EMPTY -> hintEmptyColor()
        PasswordHintState.WARNING -> hintWarningColor()
        PasswordHintState.MEET_REQUIREMENTS -> hintMetColor()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 12 by 12 dp, and the Row centres it vertically against the text.
        Image(
            painter = imageResource,
            contentDescription = "",
            modifier = Modifier
                .height(12.dp)
                .width(12.dp)
        )
        // The text starts 8 dp after the icon and takes the colour chosen for the state.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = color,
            style = Typography.hintTextStyle
        )
    }
}

@Preview
@Composable
fun PasswordHintPreview() {
    PasswordHint(text = "Не менее 8 и не больше 14 символов", PasswordHintState.MEET_REQUIREMENTS)
}

@Composable
fun PasswordHints(password: String, hint: String) {

    // The empty check runs first, so an empty password is EMPTY rather than WARNING. The range is
    // inclusive, so passwords of 6 or 14 characters meet it. The preview's 4-character "sdsd" and
    // any 15-character password fall through to WARNING.
    val state = when {
        password.isEmpty() -> PasswordHintState.EMPTY
        password.length in 6..14 -> PasswordHintState.MEET_REQUIREMENTS
        else -> PasswordHintState.WARNING
    }

    // Computed but not shown in the hint
    val hasLettersAndDigits = password.isNotEmpty() &&
        password.matches(".*[a-zA-Z].*".toRegex()) &&
        password.matches("[0-9]".toRegex())
    val hasUpperAndLowerCase = password.isNotEmpty() &&
        password.matches(".*[A-Z].*".toRegex()) &&
        password.matches(".*[a-z].*".toRegex())

    Column {
        PasswordHint(hint, state)
    }
}

@Preview
@Composable
fun PasswordHintsPreview() {
    PasswordHints(password = "sdsd", "hint")
}
