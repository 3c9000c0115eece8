/*
 * Composable renderers for chat list rows: quick-reply keyboards, centered info lines, operator
 * text and file bubbles on the left beside an avatar, and visitor attachment and timed bubbles on
 * the right. Each renderer lays out a Row, Box or Column around a Surface, builds a content object
 * for the bubble body and invokes it inside the Surface's content lambda. Colors come from
 * AppScreens or from resource pairs chosen by ThemeSettings.currentTheme. renderKeyboard sends
 * every button through renderKeyboardButton and passes ChatActions and the chat id along
 * unchanged.
 */
package app.chat.ui

import app.chat.ChatMessageItem
import app.chat.ChatMessageItemPatterns
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.ui.Alignment
import app.ui.list.AppScreens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.rox.android.sdk.Message
import com.pelrenor.uikit.views.image.AnyImage
import java.util.ArrayList
import theme.ThemeSettings
import app.dispatch3.TimedMessageContent
import theme.AppTheme
import app.layout.OperatorMessageContent

object MessageRenderers {

    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun renderKeyboardButton(pending: Boolean, actions: ChatActions, chatId: String, buttonId: String, buttonText: String, backgroundColor: Color, textColor: Color) {
        // Turning off minimum interactive size enforcement stops Material from padding each
        // keyboard button out to the minimum touch-target size, so buttons keep their own compact
        // size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false, content = { FileActionContent(backgroundColor, pending, actions, chatId, buttonId, buttonText, textColor)() })
    }

    @JvmStatic
    @Composable
    fun renderKeyboard(message: ChatMessageItem, actions: ChatActions) {
        // A message with no keyboard leaves keyboard null, so the Column below renders empty; a
        // missing chat id falls back to an empty string.
        val keyboard = message.message?.keyboard
        val chatId = message.message?.currentChatId ?: ""
        val keyboardState = keyboard?.getState()
        Column {
            keyboard?.buttons?.forEach { keyboardRow ->
                keyboardRow!!.forEach { keyboardButton ->
                    val isSelected = keyboardButton.getId() == keyboard.keyboardResponse?.buttonId
                    // Pending state belongs to the whole keyboard, so every button in every row
                    // gets the same value.
                    val isPending = keyboardState == Message.Keyboard.State.PENDING
                    // There are three styles. The selected button uses the surface color and keeps
                    // the real pending flag. Other buttons use the pending color and pending=true
                    // while the keyboard is pending. Otherwise they use the normal theme colors
                    // with pending=false.
                    if (isSelected) {
                        renderKeyboardButton(isPending, actions, chatId, keyboardButton.getId(), keyboardButton.text, AppScreens.surfaceColor(),
                            if (ThemeSettings.currentTheme == AppTheme.DARK) colorResource(2131100000) else colorResource(2131101237))
                    } else {
                        if (isPending) {
                            renderKeyboardButton(true, actions, chatId, keyboardButton.getId(), keyboardButton.text, AppScreens.pendingColor(),
                                if (ThemeSettings.currentTheme == AppTheme.DARK) colorResource(2131100190) else colorResource(2131100183))
                        } else {
                            renderKeyboardButton(false, actions, chatId, keyboardButton.getId(), keyboardButton.text,
                                if (ThemeSettings.currentTheme == AppTheme.DARK) colorResource(2131100184) else colorResource(2131100296),
                                if (ThemeSettings.currentTheme == AppTheme.DARK) colorResource(2131100186) else colorResource(2131100187))
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun renderInfoMessage(infoMessage: String) {
        // The info line spans the full width and is centered, with 16dp horizontal and 12dp
        // vertical padding.
        Text(infoMessage, modifier = Modifier.fillMaxWidth().padding(16.dp, 12.dp), color = AppScreens.infoTextColor(), textAlign = TextAlign.Center, style = AppTheme.infoTextStyle(Typography))
    }

    @JvmStatic
    @Composable
    fun renderFileMessage(operatorImg: String, fileName: String, time: String, fileWeight: String, imageUrl: String, info: Message.FileInfo?, actions: ChatActions) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // The 40dp avatar is cropped with 4dp rounded corners and falls back to a fixed
            // drawable if the image fails to load.
            AnyImage(operatorImg, Modifier.size(40.dp), ContentScale.Crop, isRoundedCorner = true, roundCorners = 4.dp, errorImage = AppScreens.painter(2131231131))
            // The square top-start corner points the bubble toward the avatar. The 54dp end
            // padding keeps operator bubbles away from the right edge.
            Surface(modifier = Modifier.padding(start = 8.dp, end = 54.dp), shape = RoundedCornerShape(0.dp, 4.dp, 4.dp, 4.dp), color = AppScreens.surfaceColor(), content = { FileMessageContent(time, imageUrl, info, actions, fileName, fileWeight)() })
        }
    }

    @JvmStatic
    @Composable
    fun renderOperatorMessage(operatorImg: String, operatorName: String, message: String, time: String) {
        // Each match of mentionPattern contributes the text from the start of capture group 1 to
        // the end of the whole match, in message order. The collected list is handed to
        // OperatorMessageContent.
        val mentions = ArrayList<String>()
        val matcher = ChatMessageItemPatterns.mentionPattern.matcher(message)
        while (matcher.find()) {
            mentions.add(message.substring(matcher.start(1), matcher.end()))
        }
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            AnyImage(operatorImg, Modifier.size(40.dp), ContentScale.Crop, isRoundedCorner = true, roundCorners = 4.dp, errorImage = AppScreens.painter(2131231131))
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Text(operatorName, color = AppScreens.operatorNameColor(), style = AppTheme.operatorNameStyle(Typography))
                Spacer(Modifier.height(2.dp))
                // This uses the same bubble shape and end gap as renderFileMessage, so operator
                // text and operator files line up.
                Surface(modifier = Modifier.padding(end = 54.dp), shape = RoundedCornerShape(0.dp, 4.dp, 4.dp, 4.dp), color = AppScreens.surfaceColor(), content = { OperatorMessageContent(mentions, message = message, time = time)() })
            }
        }
    }

    @JvmStatic
    @Composable
    fun renderFileAttachment(fileName: String, time: String, fileWeight: String, isUploading: Boolean, isPending: Boolean, imageUrl: String, info: Message.FileInfo?, actions: ChatActions) {
        // Visitor attachments sit at the end of the row and align to the bottom. The shape mirrors
        // the operator bubble with a square top-end corner.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Bottom) {
            Surface(shape = RoundedCornerShape(4.dp, 0.dp, 4.dp, 4.dp), color = AppScreens.visitorBubbleColor(), content = { UploadStatusMessageContent(imageUrl, info, actions, fileName, fileWeight, isPending, isUploading, time)() })
        }
    }

    @JvmStatic
    @Composable
    fun renderTimedMessage(message: String, time: String, isRead: Boolean) {
        // CenterEnd alignment pushes the bubble to the trailing side. The 54dp start padding keeps
        // it off the leading edge, and the unspecified top-end corner stays square.
        Box(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            Surface(modifier = Modifier.padding(start = 54.dp), shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp, bottomStart = 4.dp), color = AppScreens.visitorBubbleColor(), content = { TimedMessageContent(message, isRead, time)() })
        }
    }
}
