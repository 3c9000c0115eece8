package app.chat

import app.balance.ProfileSyncManager
import com.pelrenor.data.network.retrofit.dto.response.Profile
import kotlinx.coroutines.flow.first

/**
 * userId, token and languageForChat may be null; the other fields are always required.
 */
data class ChatData(
    val userId: Long?,
    val token: String?,
    val userName: String,
    val userLastName: String,
    val fcmToken: String,
    val languageForChat: String?,
)

/** The signed-in player's chat data: the profile's id and names, the stored token, FCM token and language. */
suspend fun chatDataOf(profile: Profile, store: ProfileSyncManager) = ChatData(
    profile.playerId,
    store.authToken.first(),
    profile.firstName ?: "",
    profile.lastName ?: "",
    store.fcmToken.first() ?: "",
    store.appLocale.first(),
)
