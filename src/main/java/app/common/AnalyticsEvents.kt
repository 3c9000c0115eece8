/*
 * Builds Firebase Analytics parameter bundles for the app's UI events and logs them through one
 * shared FirebaseAnalytics instance. The generic logEvent takes the category as an argument, while
 * each named helper fixes its own category. Every function also uses that category string as the
 * Firebase event name. Optional values are added only when non-null. Some are cut to 50 characters
 * with take and some pass through normalizeValue, and which treatment applies differs per
 * parameter, so check each helper before changing a key. A few wrappers remap their arguments onto
 * different keys before delegating.
 */
package app.common

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Analytics event logging utility.
 * All logging goes through FirebaseAnalytics.
 */
object AnalyticsEvents {

    /**
     * Resolved once, when the object is first used; every logging call below goes through this
     * instance.
     */
    val analytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Logs an event with explicit category and action parameters.
     */
    fun logEvent(
        eventCategory: String,
        eventAction: String,
        status: Boolean? = null,
        text: String? = null,
        url: String? = null,
        position: String? = null,
        elementsName: String? = null,
        type: String? = null,
        mode: String? = null
    ) {
        // Maps the tri-state flag to a label: true gives "new" and false gives "default", while
        // null leaves the status parameter out entirely because of the check below.
        val statusValue = if (status == true) "new" else "default"

        val params = ParametersBuilder().apply {
            param("eventCategory", eventCategory)
            param("eventAction", eventAction)
            if (status != null) {
                param("status", statusValue)
            }
            if (type != null) {
                // The type value is lowercased but, unlike the fields below, it is not truncated.
                param("type", type.lowercase())
            }
            text?.let {
                // take(50) never fails on short input, so shorter values pass unchanged, while a
                // 70-character text keeps only its first 50 characters.
                param("text", it.take(50))
            }
            url?.let {
                param("url", it.take(50))
            }
            position?.let {
                param("position", it.take(50))
            }
            elementsName?.let {
                param("elementsName", it.take(50))
            }
            mode?.let {
                param("mode", it.take(50))
            }
        }.bundle
        // The event name is the caller-supplied category, so any string passed as eventCategory
        // becomes its own Firebase event.
        analytics.logEvent(eventCategory, params)
    }

    fun logMenuType(eventAction: String, type: String? = null) {
        // The type argument lands in element_name, not in type, and the type key is left out by
        // passing null.
        logMenu(eventAction = eventAction, elementName = type, type = null)
    }

    fun logRestorePasswordStatus(status: String, type: String? = null) {
        // The status string becomes the eventAction and no status parameter is sent; the type
        // argument ends up under the mode key in logRestorePassword.
        logRestorePassword(eventAction = status, status = null, type = type)
    }

    fun logLogin(eventAction: String, status: String?) {
        val params = ParametersBuilder().apply {
            param("eventAction", eventAction)
            param("eventCategory", "login")
            status?.let {
                param("status", it.take(50))
            }
        }.bundle
        analytics.logEvent("login", params)
    }

    fun logHeader(eventAction: String, status: String?) {
        val params = ParametersBuilder().apply {
            param("eventCategory", "header")
            param("eventAction", eventAction)
            status?.let {
                param("status", it.take(50))
            }
        }.bundle
        analytics.logEvent("header", params)
    }

    fun logMenu(eventAction: String, elementName: String?, type: String?) {
        val params = ParametersBuilder().apply {
            param("eventAction", eventAction)
            param("eventCategory", "menu")
            elementName?.let {
                // Truncation runs before normalizeValue, so the 50-character limit applies to the
                // raw text and not to the normalized result.
                param("element_name", it.take(50).normalizeValue())
            }
            type?.let {
                param("type", it.take(50).normalizeValue())
            }
        }.bundle
        analytics.logEvent("menu", params)
    }

    fun logErrorMessage(eventAction: String, type: String?) {
        val params = ParametersBuilder().apply {
            param("eventAction", eventAction)
            param("eventCategory", "error_message")
            type?.let {
                // Error types are normalized but never truncated.
                param("type", it.normalizeValue())
            }
        }.bundle
        analytics.logEvent("error_message", params)
    }

    fun logRegistration(
        eventAction: String,
        mode: String? = null,
        type: String? = null,
        status: String? = null,
        category: String? = null,
        eventLabel: String? = null
    ) {
        val params = ParametersBuilder().apply {
            param("eventAction", eventAction)
            param("eventCategory", "registration")
            // The type key is fixed to "short" here; the caller's type argument is sent as
            // bonus_type instead.
            param("type", "short")
            mode?.let { param("mode", it) }
            type?.let { param("bonus_type", it) }
            status?.let { param("status", it.take(50)) }
            // Only status is truncated, while mode, category and event_label go through as given.
            category?.let { param("category", it) }
            eventLabel?.let { param("event_label", it) }
        }.bundle
        analytics.logEvent("registration", params)
    }

    fun logRegistrationScreen(eventAction: String, type: String?) {
        val params = ParametersBuilder().apply {
            param("eventCategory", "registration_screen")
            param("eventAction", eventAction)
            type?.let {
                param("type", it)
            }
        }.bundle
        analytics.logEvent("registration_screen", params)
    }

    fun logFavourite(game: String?, provider: String?, category: String?) {
        val params = ParametersBuilder().apply {
            param("eventAction", "add_to_favorites")
            param("eventCategory", "favourites")
            game?.let {
                param("game", it.normalizeValue())
            }
            provider?.let {
                // Providers skip normalizeValue: they are lowercased and stripped of hyphens, so
                // "Abc-Def" is sent as "abcdef".
                param("provider", it.lowercase().replace("-", ""))
            }
            category?.let {
                param("category", it.normalizeValue())
            }
        }.bundle
        analytics.logEvent("favourites", params)
    }

    fun logGameSystems(
        eventAction: String,
        elementName: String? = null,
        text: String? = null,
        type: String? = null,
        provider: String? = null
    ) {
        val params = ParametersBuilder().apply {
            param("eventAction", eventAction)
            elementName?.let {
                // No value in this helper is truncated; all four optional fields only pass through
                // normalizeValue.
                param("element_name", it.normalizeValue())
            }
            param("eventCategory", "game_systems")
            text?.let {
                param("text", it.normalizeValue())
            }
            type?.let {
                param("type", it.normalizeValue())
            }
            provider?.let {
                param("provider", it.normalizeValue())
            }
        }.bundle
        analytics.logEvent("game_systems", params)
    }

    fun logMyAccount(
        eventAction: String,
        elementName: String? = null,
        mode: String? = null,
        status: String? = null,
        type: String? = null,
        bonusType: String? = null,
        text: String? = null
    ) {
        val params = ParametersBuilder().apply {
            param("eventCategory", "my_account")
            param("eventAction", eventAction)
            // Only bonus_type and text are truncated below; the other optional fields are sent
            // exactly as given.
            elementName?.let { param("element_name", it) }
            mode?.let { param("mode", it) }
            type?.let { param("type", it) }
            status?.let { param("status", it) }
            bonusType?.let {
                param("bonus_type", it.take(50).normalizeValue())
            }
            text?.let {
                param("text", it.take(50))
            }
        }.bundle
        analytics.logEvent("my_account", params)
    }

    fun logInfoPage(eventAction: String, category: String?, type: String?) {
        val params = ParametersBuilder().apply {
            param("eventCategory", "info_page")
            param("eventAction", eventAction)
            // The element name is fixed to "information" for every info-page event.
            param("element_name", "information")
            category?.let {
                param("category", it.take(50).normalizeValue())
            }
            type?.let {
                param("type", it.take(50).normalizeValue())
            }
        }.bundle
        analytics.logEvent("info_page", params)
    }

    fun logBonusPopUp(eventAction: String, bonusType: String?) {
        val params = ParametersBuilder().apply {
            param("eventAction", eventAction)
            param("eventCategory", "bonus_pop_up")
            bonusType?.let {
                param("bonus_type", it.take(50))
            }
        }.bundle
        analytics.logEvent("bonus_pop_up", params)
    }

    fun logSliderClick(position: String?, url: String? = null, eventUrl: String? = null, text: String? = null) {
        val params = ParametersBuilder().apply {
            param("eventCategory", "slider")
            // The action is fixed, so this helper reports only top slider clicks; all four
            // optional values are cut to 50 characters.
            param("eventAction", "top_slider_click")
            position?.let {
                param("position", it.take(50))
            }
            url?.let {
                param("url", it.take(50))
            }
            eventUrl?.let {
                param("event_url", it.take(50))
            }
            text?.let {
                param("text", it.take(50))
            }
        }.bundle
        analytics.logEvent("slider", params)
    }

    fun logPincoinsExchange(eventAction: String, pincoinsSum: String?, bonusSum: String?) {
        val params = ParametersBuilder().apply {
            param("eventCategory", "pincoins_exchange")
            param("eventAction", eventAction)
            pincoinsSum?.let {
                // The sums arrive as strings and are truncated like text, with no check that they
                // are numbers.
                param("pincoins_sum", it.take(50))
            }
            bonusSum?.let {
                param("bonus_sum", it.take(50))
            }
        }.bundle
        analytics.logEvent("pincoins_exchange", params)
    }

    fun logSportWidgetSwitch(type: String) {
        val params = ParametersBuilder().apply {
            param("eventAction", "select_switcher")
            param("eventCategory", "sport_widget")
            param("type", type)
        }.bundle
        analytics.logEvent("sport_widget", params)
    }

    fun logIdentification(elementName: IdentificationElement) {
        val params = ParametersBuilder().apply {
            param("eventAction", "verification_popup")
            param("eventCategory", "identification")
            // The when is an expression without else, so adding an IdentificationElement entry
            // won't compile until it gets a branch here.
            param(
                "element_name",
                when (elementName) {
                    IdentificationElement.PASS_BUTTON_CLICK -> "pass_button_click"
                    IdentificationElement.LATER_BUTTON -> "later_button"
                }
            )
        }.bundle
        analytics.logEvent("identification", params)
    }

    fun logRestorePassword(eventAction: String, status: String?, type: String?) {
        val params = ParametersBuilder().apply {
            param("eventAction", eventAction)
            param("eventCategory", "restore_password")
            status?.let {
                param("status", it.normalizeValue())
            }
            type?.let {
                // The type argument is sent under the mode key, while status is normalized under
                // its own key.
                param("mode", it.normalizeValue())
            }
        }.bundle
        analytics.logEvent("restore_password", params)
    }

    fun logSwitchBalancePopup(elementName: String) {
        val params = ParametersBuilder().apply {
            param("eventCategory", "switch_balance")
            param("eventAction", "play_popup")
            // elementName is required and is truncated to 50 characters.
            param("element_name", elementName.take(50))
        }.bundle
        analytics.logEvent("switch_balance", params)
    }
}
