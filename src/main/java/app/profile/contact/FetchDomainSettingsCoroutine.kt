/*
 * Suspends until the data store emits its phone-code list and returns that first value.
 */
package app.profile.contact

import kotlinx.coroutines.flow.first

internal suspend fun ProfileContactViewModel.fetchPhoneCodes() = service.dataStoreHelper.phoneCodesFlow().first()
