/*
 * Shows the profile's name, email and phone in a card, followed by three menu rows that lead to
 * the info, contacts and settings screens. The view model's state flow drives the card, and its
 * navigate and postResult calls handle every tap.
 */
package profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.ProfileContactsScreen
import app.navigation2.ProfileInfoScreen
import app.navigation2.ProfileSettingsScreen
import com.pelrenor.R
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette

/** The personal_data route: the player's details at a glance and the way to each part of them. */
@Composable
fun PersonalDataContent(viewModel: CheckoutViewModel) {
    // Recomposes whenever the view model emits a new ProfileViewState.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        // The top bar's back action posts a result to leave this route.
        TopBar(stringResource(R.string.profile_menu_personal_data), navigate = { viewModel.postResult() })
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            // While the profile is null, only the menu rows show.
            state.profile?.let { profile ->
                ProfileCard {
                    // For example, first name "Ann" with no last name gives "Ann " trimmed to
                    // "Ann"; with both missing the value is empty.
                    LabelValueRow(stringResource(R.string.personal_name), "${profile.firstName.orEmpty()} ${profile.lastName.orEmpty()}".trim())
                    LabelValueRow(stringResource(R.string.contacts_email), profile.email.orEmpty())
                    // A phone "79001234567" shows as "+79001234567"; a missing phone shows
                    // nothing, without a lone plus sign.
                    LabelValueRow(stringResource(R.string.contacts_phone), profile.phone?.let { "+$it" }.orEmpty())
                }
            }
            MenuRow(stringResource(R.string.personal_details)) { viewModel.navigate(ProfileInfoScreen.INSTANCE.basePath) }
            MenuRow(stringResource(R.string.profile_contacts_title)) { viewModel.navigate(ProfileContactsScreen.INSTANCE.basePath) }
            MenuRow(stringResource(R.string.settings_title)) { viewModel.navigate(ProfileSettingsScreen.INSTANCE.basePath) }
        }
    }
}
