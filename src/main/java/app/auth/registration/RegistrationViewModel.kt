/*
 * Keeps the registration screen's state. Init merges the three public flows (phone codes,
 * currencies, form type) into one view state that the screen reads through viewState. Init also
 * loads phone codes and then runs the options loader, while a separate coroutine runs the
 * form-type loader; both use viewModelScope. The network getters retry each second until they get
 * a successful reply. Submission adds tracking and device ids to the request before passing it to
 * the submitter, and nav actions lead back, to a reload or to a route.
 */
package app.auth.registration

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.SessionHelper
import app.bespoke.BaseViewModel
import app.common.DeviceUtils
import app.config.ScreenVariant
import app.device.DeviceInfo
import app.navigation2.CashBoxScreen
import app.navigation2.ChatScreen
import attribution.AppsFlyerTracker
import com.pelrenor.data.network.retrofit.dto.request.RegistrationRequest
import com.pelrenor.data.network.retrofit.dto.response.CurrencyItem
import com.pelrenor.data.network.retrofit.dto.response.DomainSettings
import org.koin.core.component.inject
import uikit.model.PhoneCodeUIKit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class RegistrationViewModel(
	context: Context,
	val credentialsRepository: SessionHelper,
) : BaseViewModel() {

	private val appsFlyerTracker: AppsFlyerTracker by inject()
	val screenSize = DeviceUtils.getScreenSize(context)
	val phoneCodes = MutableStateFlow(emptyList<PhoneCodeUIKit>())
	val currencies = MutableStateFlow(emptyList<CurrencyItem>())
	val registrationFormType = MutableStateFlow(
		SignUpFormType.REGISTRATION_FORM_SMS,
	)
	/**
	 * screenVariant is set only here, and the combine below copies it unchanged, as it does
	 * loading.
	 */
	private val mutableViewState = MutableStateFlow(
		RegistrationViewState(
			screenVariant = ScreenVariant.VARIANT_B,
			phoneCodes = emptyList(),
			currencies = emptyList(),
			registrationFormType = SignUpFormType.REGISTRATION_FORM_SMS,
			loading = false,
		),
	)
	val viewState = mutableViewState.asStateFlow()

	init {
		viewModelScope.launch {
			// Each upstream is a StateFlow that always holds a value, so this emits at once with
			// the empty lists and again whenever any of the three changes.
			combine(phoneCodes, currencies, registrationFormType) { codes, items, formType ->
				mutableViewState.value.copy(
					phoneCodes = codes,
					currencies = items,
					registrationFormType = formType,
				)
			}.collect { mutableViewState.value = it }
		}
		viewModelScope.launch {
			// The site's phone codes are stored first; the loader puts the domain's currency and
			// phone code at the top of the lists (an unanswered phone-code request leaves none).
			getService().getPhoneCodes()
			RegistrationOptionsLoader(this@RegistrationViewModel).load(this)
		}
		viewModelScope.launch { LoadFormTypeCoroutine(this@RegistrationViewModel)() }
	}

	// Retries every second until the request succeeds.
	suspend fun loadCurrencies(): List<CurrencyItem> {
		val response = getService().pelreNorApi.getCurrencies()
		if (response?.isSuccessful == true) {
			val body = response.body()
			// A successful reply keeps only items whose hide equals false and drops code RUB; a
			// null body gives an empty list without a retry.
			return body
				?.values
				?.filter { it.hide == false }
				?.filter { it.code != "RUB" }.orEmpty()
		}
		delay(1_000)
		// The recursion has no limit, so the call suspends until a request succeeds or its
		// coroutine is cancelled.
		return loadCurrencies()
	}

	// Retries every second until the request succeeds.
	suspend fun loadDomainSettings(): DomainSettings? {
		val response = getService().pelreNorApi.getDomainSettings()
		if (response?.isSuccessful == true) {
			// A successful reply with no body returns null and is not retried.
			return response.body()
		}
		delay(1_000)
		return loadDomainSettings()
	}

	suspend fun submitRegistration(
		context: Context,
		request: RegistrationRequest,
		source: String,
		login: String,
		password: String?,
	) {
		val registrationRequest = request
		loadingState.value = true
		// These writes change the caller's request object, since registrationRequest is the same
		// reference.
		registrationRequest.streamId = appsFlyerTracker.campaignId
		registrationRequest.subId5 = appsFlyerTracker.userTrackingId
		registrationRequest.fpSessionId = DeviceInfo.id
		RegistrationSubmitter(context, registrationRequest, this, source, password, login).submit()
		loadingState.value = false
	}

	fun handleNavAction(navAction: BonusStatus) {
		when (navAction) {
			BonusStatus.BACK -> {
				postResult()
			}

			BonusStatus.LOGIN -> {
				reloadState()
			}

			BonusStatus.SUPPORT -> {
				navigate(route = ChatScreen.INSTANCE.basePath)
			}

			BonusStatus.CASHBOX -> {
				// Builds the cashbox route with zero for both of its arguments.
				navigate(
					route =
						CashBoxScreen.INSTANCE.withAmountAndTab(
							0,
							0,
						),
				)
			}
		}
	}
}
