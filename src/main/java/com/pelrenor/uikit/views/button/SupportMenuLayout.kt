package com.pelrenor.uikit.views.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.menuBackgroundColor
import theme.subtitleTextColor
import theme.textColor
import typography.bodyTextStyle
import typography.subtitleTextStyle

/**
 * The support block (side menu, technical works): a title and a line of text, the [buttonText]
 * button when given (calls [onChatClick]), then two icons, the support chat (calls [onChatClick])
 * and Telegram (opens [telegramUrl] outside the app).
 */
@Composable
fun SupportMenuLayout(
    modifier: Modifier,
    onChatClick: () -> Unit,
    title: String,
    text: String,
    @DrawableRes chatIcon: Int,
    @DrawableRes telegramIcon: Int,
    telegramUrl: String,
    buttonText: String? = null,
) {
    val uriHandler = LocalUriHandler.current
    Column(modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(8.dp)).background(menuBackgroundColor()).padding(16.dp)) {
        Text(title, color = textColor(), style = Typography.subtitleTextStyle)
        Text(text, Modifier.padding(top = 4.dp), color = subtitleTextColor(), style = Typography.bodyTextStyle)
        if (buttonText != null) BtnPrimaryMedium(Modifier.fillMaxWidth().padding(top = 12.dp), buttonText, onClick = onChatClick)
        Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Image(painterResource(chatIcon), "support chat", Modifier.size(48.dp).clickable(onClick = onChatClick))
            Image(painterResource(telegramIcon), "telegram", Modifier.size(48.dp).clickable { uriHandler.openUri(telegramUrl) })
        }
    }
}
