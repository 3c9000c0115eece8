/*
 * Runs the signed-in session around ProfileSyncManager, two API services, a broker websocket
 * client and a gRPC notification channel. onLogin stores the profile, writes session preferences,
 * emits LOGIN_ACTION, sets ComposableUtils.chatData and starts a visitor session. logout clears
 * the session store, emits LOGOUT_ACTION, clears chatData and starts a fresh visitor session. A
 * user counts as signed in when the stored auth token is non-empty, and that choice picks which
 * API serves bespoke widget URLs. The remaining helpers each write one value to sessionStore or
 * internalStore.
 */
package app.auth

import android.webkit.WebStorage
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.action.ActionEvents
import app.action.ActionType
import app.balance.BalanceTooltipAction
import app.balance.ClearPreferencesAction
import app.balance.ProfileSyncManager
import app.balance.PutBooleanQAction
import app.balance.PutStringAction
import app.balance.PutTrueAction
import app.balance.StorePhoneListJson
import app.chat.chatDataOf
import loader.ComposableUtils
import channel.ChannelHolder
import app.common.AnalyticsEvents
import app.common.DeviceUtils
import app.config.RemoteConfigManager
import app.event.MessageProtoExtras
import app.event.MessageServiceGrpcKt
import app.event.NotificationStub
import app.event.PageRequest
import app.event.Record
import app.event.serverStreamingRpc
import app.logging.LogHolder
import app.network.api.ApiService
import app.network.api.ApiServiceDefault
import app.visitor.RoxSessionFactory
import app.visitor.RoxSessionListener
import app.websocket.BrokerSocketClient
import com.google.gson.Gson
import com.pelrenor.data.local.preferences.values.BalanceTooltipState
import com.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.toPhoneCodeUIKit
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.protobuf.ProtoUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import uikit.model.PhoneCodeUIKit

class UserSessionManager(val pelreNorApi: ApiServiceDefault, val pelreNorAuthApi: ApiService, val dataStoreHelper: ProfileSyncManager, val webSocketClient: BrokerSocketClient, val notificationManager: NotificationManagerCompat, val remoteConfigManager: RemoteConfigManager, val mtNotification: ChannelHolder) {
	// The authorised service under the name the profile and settings jobs call it by.
	val authApi: ApiService get() = pelreNorAuthApi

	val actionEvents = ActionEvents()
	/**
	 * With default arguments a MutableSharedFlow has no replay, so a collector that subscribes
	 * late misses earlier values; actionFlow is the read-only view handed out.
	 */
	val _actionFlow = MutableSharedFlow<Any?>()
	val actionFlow = _actionFlow.asSharedFlow()
	/** The API the info pages come from (InfoPagesViewModel). */
	val service get() = pelreNorApi


	suspend fun connectWebSocket() {
		// Profile and token are read once, so values stored after this call reach the socket only
		// when it is called again; a null profile leaves brokerId null, and firstOrNull gives a
		// null token if the flow completes without a value.
		val profile = dataStoreHelper.profile.first()
		val playerId = profile?.playerId
		val token = dataStoreHelper.authToken.firstOrNull()
		LogHolder.log()
		// Both fields are set before connect so that the connection uses them.
		webSocketClient.brokerId = playerId
		webSocketClient.token = token
		webSocketClient.connect()
	}

	fun getStream(request: PageRequest): Flow<Record> {
		// The cast throws if the holder's value is not a NotificationStub.
		val stub = mtNotification.lock.value as NotificationStub
		val headers = Metadata()
		val channel = stub.channel
		// Descriptor of the GetStream call, created once under a lock
		var method: MethodDescriptor<PageRequest, Record>? = MessageServiceGrpcKt.getStreamMethod
		if (method == null) {
			synchronized(MessageServiceGrpcKt::class.java) {
				method = MessageServiceGrpcKt.getStreamMethod
				// This second check is needed because another thread may have built and cached the
				// descriptor while this one waited for the lock; without it both would build one.
				if (method == null) {
					val type = MethodDescriptor.MethodType.SERVER_STREAMING
					// generateFullMethodName joins the service and method names with a slash,
					// giving "notification.MessageService/GetStream".
					val fullMethodName = MethodDescriptor.generateFullMethodName("notification.MessageService", "GetStream")
					val requestMarshaller = ProtoUtils.marshaller(PageRequest.DEFAULT_INSTANCE)
					val responseMarshaller = ProtoUtils.marshaller(Record.defaultInstance)
					val schemaDescriptor = MessageProtoExtras()
					method = MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller).setType(type).setFullMethodName(fullMethodName).setSchemaDescriptor(schemaDescriptor).setIdempotent(false).setSafe(false).setSampledToLocalTracing(true).build()
					MessageServiceGrpcKt.getStreamMethod = method
				}
			}
		}
		val callOptions = stub.callOptions
		// The cached descriptor is shared through MessageServiceGrpcKt, so its type is checked
		// before it is used as a server-streaming call.
		if (method!!.type != MethodDescriptor.MethodType.SERVER_STREAMING) {
			throw IllegalArgumentException("Expected a server streaming RPC method, but got $method")
		}
		// The call is sent with empty Metadata, so it carries no extra headers.
		return serverStreamingRpc(channel, method!!, request, callOptions, headers)
	}

	suspend fun onLogin(profile: Profile) {
		// storeProfile and each edit suspend until they finish, so anything listening for
		// LOGIN_ACTION sees the stored profile and the session flag.
		dataStoreHelper.storeProfile(profile)
		with(dataStoreHelper) { context.sessionStore.edit(PutTrueAction(2, null) as suspend (MutablePreferences) -> Unit) }
		actionEvents.events.emit(ActionType.LOGIN_ACTION)
		ComposableUtils.chatData = chatDataOf(profile, dataStoreHelper)
		// The visitor session is resumed and checkAccess is called before its state listener is
		// attached.
		val session = RoxSessionFactory().buildWithVisitorData().build()
		session.resume()
		val listener = RoxSessionListener(session)
		session.checkAccess()
		session.stream.setVisitSessionStateListener(listener)
		// The balance tooltip becomes VISIBLE only two seconds after login, and onLogin does not
		// return until that wait ends.
		delay(2000L)
		with(dataStoreHelper) { context.internalStore.edit(BalanceTooltipAction(BalanceTooltipState.VISIBLE, null) as suspend (MutablePreferences) -> Unit) }
	}

	suspend fun logout() {
		AnalyticsEvents.analytics.setUserId(null)
		// Logout edits only sessionStore, so values in internalStore, such as recovery info,
		// balance type and the notification setting, are left in place.
		with(dataStoreHelper) { context.sessionStore.edit(ClearPreferencesAction(2, null) as suspend (MutablePreferences) -> Unit) }
		// cancelAll removes every notification the app has shown.
		notificationManager.cancelAll()
		actionEvents.events.emit(ActionType.LOGOUT_ACTION)
		ComposableUtils.chatData = null
		val session = RoxSessionFactory().buildWithVisitorData().build()
		session.resume()
		val listener = RoxSessionListener(session)
		session.checkAccess()
		session.stream.setVisitSessionStateListener(listener)
		// Web storage is deleted only on devices where DeviceUtils reports a cookie manager.
		if (DeviceUtils.hasCookieManager) {
			LogHolder.log()
			WebStorage.getInstance().deleteAllData()
		}
	}

	/**
	 * The cast throws if checkFlag yields null or a non-Boolean; false selects pelreNorApi, true
	 * selects pelreNorAuthApi.
	 */
	suspend fun handleNotificationAction(actionId: Int): retrofit2.Response<com.pelrenor.data.network.retrofit.dto.response.BespokeUrlResponse> = if (!checkFlag()) {
		pelreNorApi.getBespokeWidgetUrl(actionId)
	} else {
		pelreNorAuthApi.getBespokeWidgetUrl(actionId)
	}

	suspend fun checkFlag(): Boolean = createPreferenceFlow().first()

	/**
	 * For example, a null token gives false, "" gives false and "abc" gives true.
	 */
	fun createPreferenceFlow() = dataStoreHelper.authToken.map { !it.isNullOrEmpty() }

	suspend fun saveToken(token: String) {
		with(dataStoreHelper) { context.sessionStore.edit(PutStringAction(token, null) as suspend (MutablePreferences) -> Unit) }
	}

	suspend fun setNotificationsEnabled(enabled: Boolean) {
		with(dataStoreHelper) { context.internalStore.edit(PutBooleanQAction(enabled, null) as suspend (MutablePreferences) -> Unit) }
	}

	suspend fun saveProfile(profile: Profile) {
		dataStoreHelper.storeProfile(profile)
	}

	suspend fun saveRecoveryInfo(info: RecoveryByPhoneInfo?) {
		// Stored as a Gson JSON string, so readers must parse it with the field names of
		// RecoveryByPhoneInfo; null is stored as "null", which reads back as no info.
		val jsonInfo = Gson().toJson(info)
		with(dataStoreHelper) { context.internalStore.edit { it[ProfileSyncManager.recoveryInfoKey] = jsonInfo } }
	}

	suspend fun saveLastActive(lastActive: Long) {
		// The value is stored as a decimal string, so 12345L becomes "12345" and readers must
		// parse it back into a Long.
		with(dataStoreHelper) { context.sessionStore.edit { it[ProfileSyncManager.smsLifeTimestampKey] = lastActive.toString() } }
	}

	suspend fun saveBalanceType(balance: ToolbarTypeOfBalance) {
		// The enum ordinal is stored, so the third constant is saved as 2, and reordering the
		// constants of ToolbarTypeOfBalance changes what stored values mean.
		with(dataStoreHelper) { context.internalStore.edit { it[ProfileSyncManager.toolbarBalanceTypeKey] = balance.ordinal.toLong() } }
	}

	// Registration and password recovery (RegistrationViewModel, RecoveryViewModel)
	/** The site's phone codes as the phone fields show them, stored for the next readers; an unanswered request gives none. */
	suspend fun getPhoneCodes(): List<PhoneCodeUIKit> = pelreNorApi.getPhoneCodes().body()?.also { dataStoreHelper.StorePhoneListJson(Gson().toJson(it)) }.orEmpty().map { it.toPhoneCodeUIKit() }

}
