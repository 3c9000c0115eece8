/*
 * Draws the support chat from the view model's state flow, which is collected as state so that
 * each new state redraws the screen. Local state holds the typed text, the image shown in the
 * viewer and whether storage access was granted. The remembered handlers go to the message rows
 * and to the input row. A lifecycle observer, attached while the screen is in the composition,
 * runs the session. Each change in the message count scrolls the list to the newest message.
 */
package app.chat.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.format.ChatDateFormatter
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.uikit.views.image.AnyImage
import com.pelrenor.uikit.views.topbar.TopBar

/**
 * The chat with support: the history, the operator's typing, the message field with the attach
 * and send buttons, and the viewer of a tapped image. The session runs with the screen's lifecycle.
 */
@Composable
fun ChatScreen(viewModel: ChatViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by viewModel.viewState.collectAsState()
    // Kept across recompositions by remember. A non-null image opens the viewer dialog at the end
    // of the screen.
    val message = remember { mutableStateOf("") }
    val image = remember { mutableStateOf<ImageData?>(null) }
    val storagePermission = remember { mutableStateOf(false) }
    // Picks a file of any type. FileAttachAction receives the chosen Uri, or null when the picker
    // is cancelled, and does nothing for null.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), FileAttachAction(viewModel, context))
    // Stores the system's answer to the permission request. FileDownloadHandler reads that answer
    // through storagePermission and also gets this launcher.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { storagePermission.value = it }
    val typing = remember(viewModel) { ChatInputFunction(viewModel, 0) }
    // Keyed on the view model, so the rows get the same handlers on each recomposition and new
    // ones only for another view model.
    val actions = remember(viewModel) {
        ChatActions(
            ChatInputFunction(viewModel, 1),
            { picker.launch("*/*") },
            FileDownloadHandler(storagePermission, viewModel, context, permission) { image.value = it },
            ChatButtonHandler(viewModel),
        )
    }
    val formatter = remember { ChatDateFormatter() }
    val listState = rememberLazyListState()
    // Keyed on the owner and the view model. When either changes, the old observer is removed
    // before a new one is added, so this screen never drives the session through two observers at
    // once.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = ChatLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Runs again whenever the count changes. With 5 messages it scrolls to index 4; with none it
    // does nothing, because there is no last index.
    LaunchedEffect(state.messages.size) {
        if (state.messages.isNotEmpty()) listState.scrollToItem(state.messages.size - 1)
    }
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        TopBar(stringResource(R.string.chat_title))
        val rows = MessageListItems(state.messages, formatter, actions)
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState) {
            items(state.messages.size) { rows.Item(it) }
        }
        // An empty error message shows no line at all.
        if (state.errorMessage.isNotEmpty()) {
            Text(state.errorMessage, Modifier.padding(16.dp, 4.dp), color = AppScreens.errorColor())
        }
        if (state.isOperatorTyping) {
            Text(stringResource(R.string.chat_operator_typing), Modifier.padding(16.dp, 4.dp), color = AppScreens.infoTextColor())
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = actions.attachFile) { AttachIconContent() }
            TextField(
                value = message.value,
                onValueChange = { message.value = it; typing(it) },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.chat_input_hint)) },
            )
            // Gets the same typing callback the field calls on each edit, so clearing the field
            // after a send is reported like any other edit.
            TextButton(onClick = ChatSendAction(actions, typing, message)) { Text(stringResource(R.string.chat_send)) }
        }
    }
    // Tapping the image or outside the dialog sets image to null, which removes the dialog at the
    // next recomposition. A missing image name shows as empty text.
    image.value?.let { shown ->
        Dialog(onDismissRequest = { image.value = null }) {
            Column(Modifier.background(AppScreens.surfaceColor()).clickable { image.value = null }.padding(8.dp)) {
                AnyImage(shown.imageUrl, Modifier.fillMaxWidth(), ContentScale.Fit)
                Text(shown.imageName ?: "", Modifier.padding(top = 8.dp), color = AppScreens.textColor())
            }
        }
    }
}
