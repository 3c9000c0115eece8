/*
 * Starts one coroutine in scope for the loader, chosen by id. Id 0 launches ProfileLoadCoroutine.
 * Id 1 launches CloseSheetJob and then logs a button_close event. Any other id launches
 * SheetStateJob. The same loader goes to each job.
 */
package app.balance2

import G.E1_2
import analytics.Analytics
import bottomsheet.SheetStateJob
import kotlin.jvm.internal.Lambda
import q9.D_2
import sheets.CloseSheetJob
import shared.Shared

class ProfileLaunchAction(
    @JvmField val id: Int,
    @JvmField val loader: E1_2,
    @JvmField val scope: D_2,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val scope = this.scope
        val id = this.id
        val loader = this.loader
        when (id) {
            0 -> {
                Shared.launchJob(scope, null, null, ProfileLoadCoroutine(loader, null), 3)
            }
            1 -> {
                Shared.launchJob(scope, null, null, CloseSheetJob(loader, null), 3)
                Analytics.trackEvent("button_close", null, null)
            }
            else -> {
                Shared.launchJob(scope, null, null, SheetStateJob(loader, null), 3)
            }
        }
    }
}
