/*
 * Draws the technical-works screen as one scrolling column, centred horizontally with 8 dp between
 * children, so the blocks stack in the order they are called. Its texts and images come from raw
 * resource ids. Both navigation actions go through the AppViewModel held by Koin's GlobalContext:
 * the support block's action opens the chat's base path, and the underlined text opens the home
 * route.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.AppViewModel
import app.navigation2.ChatScreen
import app.navigation2.HomeScreen
import app.ui.list.AppScreens
import com.pelrenor.uikit.views.button.SupportMenuLayout
import org.koin.core.context.GlobalContext

/**
 * The technical-works screen (the tech_works route, opened on a 423 or 5xx answer): title,
 * subtitle and description, the support block (its button and chat icon open the chat), the
 * refresh link (back to the home route) and the image, as the recovered constraint layout
 * (ProfileScreenLambda's case 2) places them one under the other.
 */
@Composable
fun TechWorksContent() {
    // verticalScroll comes before padding, so the 16 dp padding scrolls with the content instead
    // of framing a fixed viewport.
    Column(
        Modifier.fillMaxSize().background(AppScreens.backgroundColor()).verticalScroll(rememberScrollState()).padding(16.dp),
        Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally,
    ) {
        Text(stringResource(2131887214), color = AppScreens.textColor(), style = TextStyle(fontSize = 54.sp, fontWeight = FontWeight.Bold))
        Text(stringResource(2131887215), color = AppScreens.textColor(), style = TextStyle(fontSize = 22.sp))
        Text(stringResource(2131887212), color = AppScreens.subtitleColor(), textAlign = TextAlign.Center, style = TextStyle(fontSize = 16.sp))
        // The AppViewModel is looked up when the user taps, not when the screen is composed.
        val openChat: () -> Unit = { GlobalContext.get().get<AppViewModel>().tryNavigateTo(ChatScreen.INSTANCE.basePath) }
        SupportMenuLayout(Modifier, openChat, stringResource(2131887205), stringResource(2131887206), 2131231161, 2131231398,
            "https://t.me/ExampleSupportBot", stringResource(2131887196))
        // Home is addressed by its pathTemplate, while the chat is addressed by its basePath.
        Text(
            stringResource(2131887216), Modifier.clickable { GlobalContext.get().get<AppViewModel>().tryNavigateTo(HomeScreen.INSTANCE.pathTemplate) },
            AppScreens.linkColor(), style = TextStyle(fontSize = 16.sp, textDecoration = TextDecoration.Underline),
        )
        // The image fills the width, and its height follows a 1.77 width-to-height ratio: at 360
        // dp wide it is about 203 dp tall.
        Image(painterResource(2131231526), "", Modifier.fillMaxWidth().aspectRatio(1.77f))
    }
}
