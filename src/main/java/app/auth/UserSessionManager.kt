package app.auth

import B7.o0_2
import B7.p0_2
import android.webkit.WebStorage
import app.action.ActionEvents
import app.action.ActionType
import app.balance.BalanceTooltipAction
import app.balance.BalanceTypeAction
import app.balance.ClearPreferencesAction
import app.balance.ProfileSyncManager
import app.balance.PutBooleanQAction
import app.balance.PutLongAction
import app.balance.PutStringAction
import app.balance.PutTrueAction
import app.balance.StoreJsonSuspendS
import app.balance.flow.PreferencesFlow
import app.chat.chatDataOf
import loader.ComposableUtils
import channel.ChannelHolder
import app.common.AnalyticsEvents
import app.common.DeviceUtils
import app.config.RemoteConfigManager
import app.event.AccountScreens
import app.event.MessageProtoExtras
import app.event.MessageStub
import app.event.PageRequest
import app.event.Record
import app.network.api.ApiService
import app.network.api.ApiServiceDefault
import app.visitor.RoxSessionFactory
import app.visitor.RoxSessionListener
import app.websocket.BrokerSocketClient
import com.google.gson.Gson
import com.pelrenor.data.local.preferences.values.BalanceTooltipState
import com.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import m1.H
import t9.g0_2
import t9.i0_2
import t9.m0_2
import t9.n0_2

/**
 * Takes its stores from dataStoreHelper and turns login, logout and preference writes into store
 * updates and action events.
 */
class UserSessionManager(val pelreNorApi: ApiServiceDefault, val pelreNorAuthApi: ApiService, val dataStoreHelper: ProfileSyncManager, val webSocketClient: BrokerSocketClient, val notificationManager: H, val remoteConfigManager: RemoteConfigManager, val mtNotification: ChannelHolder) {
	val actionEvents = ActionEvents()
	val _actionFlow: m0_2<Any?> = n0_2.b(0, 0, null, 7)
	val actionFlow = g0_2(_actionFlow)
	val sessionStore = dataStoreHelper.sessionStore
	val tokenStore = dataStoreHelper.tokenStore
	val profileStore = dataStoreHelper.profileStore
	val settingsStore = dataStoreHelper.settingsStore


	suspend fun connectWebSocket() {
		val profile = a7.j_2.x3(dataStoreHelper.profileFlow) as Profile?
		val playerId = profile?.playerId
		val token = a7.j_2.y3(dataStoreHelper.accessTokenFlow) as String?
		wa.a_2.b()
		// Both are assigned before connect(), and either may be null since profile and token are
		// read as nullable.
		webSocketClient.playerId = playerId
		webSocketClient.token = token
		webSocketClient.connect()
	}

	fun getStream(request: PageRequest): i0_2<Record> {
		val stub: g.C_2 = mtNotification.stub.value as MessageStub
		val headers = B7.m0_2()
		val channel = stub.a as B7.g_2
		// Descriptor of the GetStream call, created once under a lock
		var method: p0_2<PageRequest, Record>? = AccountScreens.getStreamMethod
		if (method == null) {
			synchronized(AccountScreens::class.java) {
				method = AccountScreens.getStreamMethod
				if (method == null) {
					val type = o0_2.SERVER_STREAMING
					val fullMethodName = p0_2.a("notification.MessageService", "GetStream")
					val requestMarshaller = I7.a_2.a(PageRequest.DEFAULT_INSTANCE)
					val responseMarshaller = I7.a_2.a(Record.DEFAULT_INSTANCE)
					val schemaDescriptor = MessageProtoExtras()
					method = p0_2(type, fullMethodName, requestMarshaller, responseMarshaller, schemaDescriptor, false, false, true)
					AccountScreens.getStreamMethod = method
				}
			}
		}
		val callOptions = stub.b as B7.f_2
		// A cached descriptor of any other call type is rejected before a stream is opened.
		if (method!!.a != o0_2.SERVER_STREAMING) {
			throw IllegalArgumentException("Expected a server streaming RPC method, but got $method")
		}
		val requestFlow = E7.a_2(request)
		return i0_2(E7.f_2(channel, method!!, callOptions, headers, requestFlow, null))
	}

	suspend fun onLogin(profile: Profile) {
		// The profile save and the settings write both finish before LOGIN_ACTION is emitted.
		dataStoreHelper.saveProfile(profile)
		p1.b_2.m(dataStoreHelper.settingsDataStore(dataStoreHelper.context), PutTrueAction(2, null))
		actionEvents.events.emit(ActionType.LOGIN_ACTION)
		ComposableUtils.chatData = chatDataOf(profile, dataStoreHelper)
		val session = RoxSessionFactory().buildWithVisitorData().build()
		session.resume()
		val listener = RoxSessionListener(session)
		session.checkAccess()
		session.stream.setVisitSessionStateListener(listener)
		q9.L_2.a(2000L)
		// The tooltip state is written last, after the session wiring and the 2000L call.
		p1.b_2.m(dataStoreHelper.settingsDataStore(dataStoreHelper.context), BalanceTooltipAction(BalanceTooltipState.VISIBLE, null))
	}

	suspend fun logout() {
		AnalyticsEvents.analytics.setUserId(null)
		// Session preferences are cleared and notifications cancelled before LOGOUT_ACTION is
		// emitted.
		p1.b_2.m(dataStoreHelper.sessionDataStore(dataStoreHelper.context), ClearPreferencesAction(2, null))
		notificationManager.a.cancelAll()
		actionEvents.events.emit(ActionType.LOGOUT_ACTION)
		ComposableUtils.chatData = null
		val session = RoxSessionFactory().buildWithVisitorData().build()
		session.resume()
		val listener = RoxSessionListener(session)
		session.checkAccess()
		session.stream.setVisitSessionStateListener(listener)
		if (DeviceUtils.hasCookieManager) {
			wa.a_2.b()
			WebStorage.getInstance().deleteAllData()
		}
	}

	/**
	 * The cast throws if checkFlag yields null or a non-Boolean; false selects pelreNorApi, true
	 * selects pelreNorAuthApi.
	 */
	suspend fun handleNotificationAction(actionId: Int): Any? = if (!(checkFlag() as Boolean)) {
		pelreNorApi.getBespokeWidgetUrl(actionId)
	} else {
		pelreNorAuthApi.getBespokeWidgetUrl(actionId)
	}

	suspend fun checkFlag(): Any? = a7.j_2.x3(createPreferenceFlow())

	fun createPreferenceFlow() = PreferencesFlow(dataStoreHelper.accessTokenFlow, 21)

	suspend fun saveToken(token: String) {
		// The token goes to the session store, the same store logout passes ClearPreferencesAction
		// to.
		p1.b_2.m(dataStoreHelper.sessionDataStore(dataStoreHelper.context), PutStringAction(token, null))
	}

	suspend fun setNotificationsEnabled(enabled: Boolean) {
		p1.b_2.m(dataStoreHelper.settingsDataStore(dataStoreHelper.context), PutBooleanQAction(enabled, null))
	}

	suspend fun saveProfile(profile: Profile) {
		dataStoreHelper.saveProfile(profile)
	}

	suspend fun saveRecoveryInfo(info: RecoveryByPhoneInfo) {
		// Stored as a Gson JSON string, so readers must parse it with the field names of
		// RecoveryByPhoneInfo.
		val jsonInfo = Gson().toJson(info)
		p1.b_2.m(dataStoreHelper.settingsDataStore(dataStoreHelper.context), StoreJsonSuspendS(jsonInfo, null))
	}

	suspend fun saveLastActive(lastActive: Long) {
		p1.b_2.m(dataStoreHelper.sessionDataStore(dataStoreHelper.context), PutLongAction(lastActive, null))
	}

	suspend fun saveBalanceType(balance: ToolbarTypeOfBalance) {
		p1.b_2.m(dataStoreHelper.settingsDataStore(dataStoreHelper.context), BalanceTypeAction(balance, null))
	}

}
