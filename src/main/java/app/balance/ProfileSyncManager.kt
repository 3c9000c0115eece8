/*
 * Keeps the app's persisted state in two Preferences DataStore files: one for device-wide data
 * such as locale, device id, cached lists and UI flags, and one for session data such as the auth
 * token, profile and confirmation timers. Readers observe it through Flow properties that each map
 * one key out of a store, decoding JSON strings with Gson and filling defaults for missing
 * booleans and longs. Profile changes read the current profile once, patch it from an event or a
 * status, and hand it to storeProfile. storeProfile pushes user properties to analytics and writes
 * the profile back as JSON.
 */
package app.balance

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.common.AnalyticsEvents
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelrenor.data.local.preferences.values.TimeLeft
import com.pelrenor.data.network.retrofit.dto.response.PhoneCode
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse
import com.pelrenor.data.network.websocket.dto.BalanceUpdateEvent
import com.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import com.pelrenor.data.network.websocket.dto.PlayerUpdateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Uses the Context only to reach the two stores. Every Flow property is built once, at
 * construction, from those stores.
 */
class ProfileSyncManager(val context: Context) {
    /**
     * The key names are the on-disk entry names, so changing a string here makes previously stored
     * values unreachable. JvmField exposes the keys as plain static fields, so other code, such as
     * the edit helpers in this package, reads and writes the same entries.
     */
    companion object {
        @JvmField
        val appLocaleKey = stringPreferencesKey("PREF_APP_LOCALE")
        @JvmField
        val currencyListKey = stringPreferencesKey("PREF_CURRENCY_LIST")
        @JvmField
        val languagesListKey = stringPreferencesKey("PREF_LANGUAGES_LIST")
        @JvmField
        val phoneListKey = stringPreferencesKey("PREF_PHONE_LIST")
        @JvmField
        val variablesKey = stringPreferencesKey("PREF_VARIABLES")
        @JvmField
        val authTokenKey = stringPreferencesKey("PREF_AUTH_TOKEN")
        @JvmField
        val profileKey = stringPreferencesKey("PREF_PROFILE")
        @JvmField
        val tempEmailKey = stringPreferencesKey("PREF_TEMP_EMAIL")
        private val tempPhoneKey = stringPreferencesKey("PREF_TEMP_PHONE")
        @JvmField
        val fcmTokenKey = stringPreferencesKey("PREF_FCM_TOKEN")
        /**
         * Holds a Gson-encoded TimeLeft rather than a number: saveTimeLeft writes it and
         * smsSentTimeLeft decodes it.
         */
        @JvmField
        val smsSentTimestampKey = stringPreferencesKey("PREF_SMS_SENT_TIMESTAMP")
        @JvmField
        val smsLifeTimestampKey = stringPreferencesKey("PREF_SMS_LIFE_TIMESTAMP")
        /**
         * Read two ways: as TimeLeft JSON by emailSentTimeLeft, and as a number by
         * emailSentTimestamp, which yields 0 when the text does not parse as a Long.
         */
        @JvmField
        val emailSentTimestampKey = stringPreferencesKey("PREF_EMAIL_SENT_TIMESTAMP")
        @JvmField
        val uniqueDeviceIdKey = stringPreferencesKey("PREF_UNIQUE_DEVICE_ID")
        @JvmField
        val recoveryInfoKey = stringPreferencesKey("PREF_RECOVERY_INFO")
        private val installMetricsKey = stringPreferencesKey("PREF_INSTALL_METRICS")
        @JvmField
        val firstLaunchKey = booleanPreferencesKey("FIRST_LAUNCH")
        @JvmField
        val alreadyRegisteredKey = booleanPreferencesKey("ALREADY_REGISTERED")
        @JvmField
        val freebetRulesReadKey = booleanPreferencesKey("FREEBET_RULES_READ")
        @JvmField
        val geoPartialRestrictedKey = booleanPreferencesKey("GEO_PARTIAL_RESTRICTED")
        @JvmField
        val showBalanceInToolbarKey = booleanPreferencesKey("SHOW_BALANCE_IN_TOOLBAR")
        @JvmField
        val balanceInfoTooltipStateKey = longPreferencesKey("SHOW_BALANCE_INFO_TOOLTIP_STATE")
        @JvmField
        val toolbarBalanceTypeKey = longPreferencesKey("PREF_TOOLBAR_BALANCE_TYPE")
    }

    /**
     * These stores must stay declared above the init block and the flows. A class body initializes
     * in declaration order, and using a delegated property before its delegate is set fails at
     * construction.
     */
    val Context.internalStore: DataStore<Preferences> by preferencesDataStore(name = "PREF_INTERNAL_FILE_NAME")
    /**
     * A separate file from internalStore, so session entries can be written or cleared without
     * touching device-wide ones.
     */
    val Context.sessionStore: DataStore<Preferences> by preferencesDataStore(name = "PREF_SESSION_FILE_NAME")

    /**
     * The constructor returns before this write finishes, so uniqueDeviceId may first emit null on
     * a fresh install.
     */
    init {
        // ensure internal preferences hold a device id
        val newScope = CoroutineScope(Dispatchers.IO)
        newScope.launch {
            // The check and the write run inside one edit transaction. Two managers starting at
            // once therefore cannot both see an empty id within the same store.
            context.internalStore.edit { preferences ->
                if (preferences[uniqueDeviceIdKey].isNullOrEmpty()) {
                    // An empty string is treated like a missing id and replaced by a new random
                    // UUID.
                    preferences[uniqueDeviceIdKey] = UUID.randomUUID().toString()
                }
            }
        }
    }

    /**
     * Each flow re-emits whenever any key in its store changes, not only the key it maps.
     */
    val appLocale: Flow<String?> = context.internalStore.data.map { it[appLocaleKey] }

    val authToken: Flow<String?> = context.sessionStore.data.map { it[authTokenKey] }

    val fcmToken: Flow<String?> = context.internalStore.data.map { it[fcmTokenKey] }

    /**
     * Gson's JsonObject compares its members, so distinctUntilChanged drops re-emissions caused by
     * unrelated keys whose variables JSON is unchanged.
     */
    val variables: Flow<JsonObject?> = context.internalStore.data
        .map { preferences -> preferences[variablesKey]?.let { Gson().fromJson(it, JsonObject::class.java) } }
        .distinctUntilChanged()

    /**
     * Each emission parses a fresh Profile. Callers that mutate it, as the update methods do,
     * change only their own copy until it is stored.
     */
    val profile: Flow<Profile?> = context.sessionStore.data
        .map { preferences -> preferences[profileKey]?.let { Gson().fromJson(it, Profile::class.java) } }

    val tempEmail: Flow<String?> = context.sessionStore.data.map { it[tempEmailKey] }

    val smsLifeTimestamp: Flow<String?> = context.sessionStore.data.map { it[smsLifeTimestampKey] }

    val uniqueDeviceId: Flow<String?> = context.internalStore.data.map { it[uniqueDeviceIdKey] }

    val smsSentTimeLeft: Flow<TimeLeft?> = context.sessionStore.data
        .map { preferences -> preferences[smsSentTimestampKey]?.let { Gson().fromJson(it, TimeLeft::class.java) } }

    /**
     * A missing flag reads as false, so a cleared session looks unregistered.
     */
    val alreadyRegistered: Flow<Boolean> = context.sessionStore.data.map { it[alreadyRegisteredKey] ?: false }

    val showBalanceInToolbar: Flow<Boolean> = context.sessionStore.data.map { it[showBalanceInToolbarKey] ?: false }

    val currencyList: Flow<JsonArray?> = context.internalStore.data
        .map { preferences -> preferences[currencyListKey]?.let { Gson().fromJson(it, JsonArray::class.java) } }

    /**
     * Defaults to true rather than false, so a store with no entry counts as a first launch.
     */
    val firstLaunch: Flow<Boolean> = context.internalStore.data.map { it[firstLaunchKey] ?: true }

    val freebetRulesRead: Flow<Boolean> = context.internalStore.data.map { it[freebetRulesReadKey] ?: false }

    val geoPartialRestricted: Flow<Boolean> = context.internalStore.data.map { it[geoPartialRestrictedKey] ?: false }

    val languagesList: Flow<JsonArray?> = context.internalStore.data
        .map { preferences -> preferences[languagesListKey]?.let { Gson().fromJson(it, JsonArray::class.java) } }

    val phoneList: Flow<JsonArray?> = context.internalStore.data
        .map { preferences -> preferences[phoneListKey]?.let { Gson().fromJson(it, JsonArray::class.java) } }

    val recoveryInfo: Flow<JsonObject?> = context.internalStore.data
        .map { preferences -> preferences[recoveryInfoKey]?.let { Gson().fromJson(it, JsonObject::class.java) } }

    val emailSentTimeLeft: Flow<TimeLeft?> = context.sessionStore.data
        .map { preferences -> preferences[emailSentTimestampKey]?.let { Gson().fromJson(it, TimeLeft::class.java) } }

    init {
        context.internalStore.data
    }

    /**
     * Missing longs read as 0, which callers receive as the initial tooltip state and toolbar
     * balance type.
     */
    val balanceInfoTooltipState: Flow<Long> = context.internalStore.data.map { it[balanceInfoTooltipStateKey] ?: 0L }

    val toolbarBalanceType: Flow<Long> = context.internalStore.data.map { it[toolbarBalanceTypeKey] ?: 0L }

    /**
     * Sets the account status on the stored profile
     */
    suspend fun updateAccountStatus(status: Int?) =
        storeProfile(profile.first()?.apply {
            // Reads the profile once with first(), mutates it and writes it back, in two separate
            // DataStore transactions. With no stored profile, storeProfile(null) is called: Gson
            // writes the text null, which the profile flow parses back to null.
            accountStatus = status
        })

    /**
     * Apply PinCoins update from a websocket event
     */
    suspend fun updatePinCoins(event: PinCoinsAddedEvent) =
        storeProfile(profile.first()?.apply {
            // Only non-null event fields overwrite the profile, so a partial event keeps the other
            // stored values.
            event.pinCoinsBalance?.let { pinCoinsBalance = it.toInt() }
            event.loyaltyLevel?.let { loyaltyLevel = it }
            event.leftToNextLevel?.let { leftToNextLevel = it }
            event.levelAvatarImg?.let { levelAvatarImg = it }
            // Numeric event values are narrowed with toInt before being assigned to the Int
            // profile fields.
            event.levelProgressPercent?.let { levelProgressPercent = it.toInt() }
            event.level?.let { level = it.toInt() }
            event.pincoinsExchange?.let { pincoinsExchange = it }
        })

    /**
     * Apply player update from a websocket event
     */
    suspend fun updatePlayer(event: PlayerUpdateEvent) =
        storeProfile(profile.first()?.apply {
            // Follows the same pattern as updatePinCoins: each present field replaces the stored
            // one, and absent fields are left as they were.
            event.accountStatus?.let { accountStatus = it.toInt() }
            event.balance?.let { balance = it.toDouble() }
            event.balanceStatus?.let { balanceStatus = it.toInt() }
            event.emailVerified?.let { emailVerified = it }
            event.phoneVerified?.let { phoneVerified = it }
            // Reaches through casinoBonus with a safe call, so the bonus balance changes only when
            // both casinoBonus and its balance are present.
            event.casinoBonus?.balance?.let { bonusCasinoBalance = it.toDouble() }
            event.betBonusBalance?.let { bonusSportBalance = it.toDouble() }
            event.freebetBalance?.let { freebetBalance = it.toDouble() }
            event.balanceStatus?.let { balanceStatus = it.toInt() }
            event.ticketsCount?.let { ticketsCount = it.toInt() }
            event.balanceStatusForProject?.let { balanceStatusForProject = it }
            event.isRestrictedByAge?.let { isRestrictedByAge = it }
            event.depositsCount?.let { depositsCount = it.toInt() }
            event.depositStatus?.let { depositStatus = it }
            event.withdrawCount?.let { withdrawCount = it.toInt() }
            // The event's favoriteGamesId replaces the whole favoriteGames value rather than
            // merging with it.
            event.favoriteGamesId?.let { favoriteGames = it }
        })

    /**
     * Analytics are updated only when both the profile and its playerId are non-null. The JSON
     * write happens in every case, including for null.
     */
    suspend fun storeProfile(newProfile: Profile?) {
        // update user properties in firebase
        newProfile?.playerId?.let { playerId ->
            AnalyticsEvents.analytics.apply {
                // The id goes through toLong before becoming text, so it is always sent as a whole
                // number.
                setUserId(playerId.toLong().toString())
                setUserProperty("pelrenor_stream_id", "STREAM_ID_PLACEHOLDER")
                setUserProperty("email", newProfile.email)
                setUserProperty("email_verified", newProfile.emailVerified.toString())
                val registrationTime = newProfile.registrationTime
                setUserProperty(
                    "registration_date",
                    if (registrationTime != null) {
                        // registrationTime is in seconds and Date expects milliseconds. For
                        // example, 1000 becomes 1000000 ms.
                        val date = Date(registrationTime * 1000L)
                        val format: DateFormat = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss z",
                            Locale.getDefault()
                        )
                        // Formats in the device's zone, and the z pattern appends that zone's
                        // name, so the same time reads differently on devices in different zones.
                        format.timeZone = TimeZone.getDefault()
                        format.format(date)
                    } else ""
                )
                setUserProperty("sex", newProfile.userSex)
                setUserProperty("currency", newProfile.currency)
                // Kotlin's toString on a null value gives the text null, so a missing number is
                // sent as that word rather than being skipped.
                setUserProperty("balance", newProfile.balance.toString())
                setUserProperty("deposit_count", newProfile.depositsCount.toString())
                setUserProperty("bet_count_casino", newProfile.betCountCasino.toString())
                setUserProperty("bet_count_sport", newProfile.betCountSport.toString())
                setUserProperty("account_status", newProfile.accountStatus.toString())
                setUserProperty("language_site", newProfile.language)
                setUserProperty("withdraw_count", newProfile.withdrawCount.toString())
                setUserProperty("country", newProfile.geo)
                setUserProperty("city", newProfile.city)
                setUserProperty("birthday", newProfile.birthDate)
                setUserProperty("project", newProfile.project)
                setUserProperty("deposit_status", newProfile.depositStatus)
                setUserProperty("active_status", newProfile.activeStatus)
                setUserProperty("deposit_sum", newProfile.depositSum.toString())
            }
        }
        // A null profile is stored as the JSON text null, and the profile flow decodes it back to
        // null.
        val json = Gson().toJson(newProfile)
        // Writing under profileKey makes every profile collector receive the new value.
        context.sessionStore.edit { it[profileKey] = json }
    }

    // Typed reads for the profile, contacts and balance screens (PreferenceFlowMapper's types).

    /** The CMS variables as the app reads them; null until FetchVariablesCoroutine stores them. */
    val variablesFlow: Flow<VariablesResponse?> = context.internalStore.data
        .map { preferences -> preferences[variablesKey]?.let { Gson().fromJson(it, VariablesResponse::class.java) } }

    /** When the last confirmation e-mail went out, in milliseconds; 0 until one is sent. */
    val emailSentTimestamp: Flow<Long> = context.sessionStore.data.map { it[emailSentTimestampKey]?.toLongOrNull() ?: 0L }

    /** The stored phone codes as a list the caller may reorder; empty until they are stored. */
    fun phoneCodesFlow(): Flow<MutableList<PhoneCode>?> = context.internalStore.data
        .map { preferences -> preferences[phoneListKey]?.let { Gson().fromJson(it, Array<PhoneCode>::class.java) }?.toMutableList() ?: ArrayList() }

    /**
     * Applies only the balance from the event; all other profile fields are kept as stored.
     */
    suspend fun updateBalanceFromEvent(event: BalanceUpdateEvent) =
        storeProfile(profile.first()?.apply {
            event.balance?.let { balance = it.toDouble() }
        })
}
