/*
 * Loads the currency and phone-code lists for registration and puts the entries that match the
 * domain settings first. Then it publishes both lists to the view model. Settings and currencies
 * are fetched at the same time, while phone codes come from the data store's first emission.
 */
package app.auth.registration

import com.pelrenor.data.network.retrofit.dto.response.toCurrencyItemUIKit
import com.pelrenor.data.network.retrofit.dto.response.toPhoneCodeUIKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull

class RegistrationOptionsLoader(private val owner: RegistrationViewModel) {
    /**
     * The deferreds run in the caller's scope, so cancelling that scope cancels both fetches.
     */
    suspend fun load(scope: CoroutineScope) {
        val settingsDeferred = scope.async { owner.loadDomainSettings() }
        val currenciesDeferred = scope.async { owner.loadCurrencies() }

        val settings = settingsDeferred.await()
        val currencies = currenciesDeferred.await().toMutableList()
        // If the store has no emission, the phone codes fall back to an empty list, and the
        // reordering below then finds nothing.
        val phoneCodes = owner.getService().dataStoreHelper.phoneCodesFlow().firstOrNull() ?: mutableListOf()

        // Null settings leave both lists in their loaded order.
        settings?.let { setting ->
            // Находим индекс валюты по коду, а не по equals
            val currencyIndex = currencies.indexOfFirst { it.code == setting.currency }
            // For example, with currencies [USD, EUR, RUB] and a setting of EUR, the list becomes
            // [EUR, USD, RUB]. A code that is not in the list leaves it unchanged.
            if (currencyIndex != -1) {
                // Удаление по индексу безопасно
                val currency = currencies.removeAt(currencyIndex)
                currencies.add(0, currency)
            }

            val phoneIndex = phoneCodes.indexOfFirst { it.code == setting.phoneCode }
            if (phoneIndex != -1) {
                val code = phoneCodes.removeAt(phoneIndex)
                phoneCodes.add(0, code)

            }
        }

        // The currencies are published first, then the phone codes, which are converted to UI
        // items.
        owner.currencies.value = currencies
        owner.phoneCodes.value = phoneCodes.map { it.toPhoneCodeUIKit() }
    }
}
