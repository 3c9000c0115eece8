/*
 * Suspends collecting the stored profile flow into a ResultCollector built from the given phone
 * codes and this view model.
 */
package app.profile.contact

import app.paging.ResultCollector
import com.pelrenor.uikit.views.textfield.phone.PhoneCodeUIKit

internal suspend fun ProfileContactViewModel.collectPhoneCodes(phoneCodes: List<PhoneCodeUIKit>) {
    service.dataStoreHelper.profileFlow.collect(
        ResultCollector(6, phoneCodes, this)
    )
}
