/*
 * AppsFlyer conversion listener that keeps the af_c_id conversion value as campaignId and builds a
 * user tracking id from the AppsFlyer UID, the package name and a fixed suffix. Other callback
 * data is only logged, and failures are logged as errors.
 */
package attribution

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import app.logging.LogHolder

class AppsFlyerTracker(context: Context) : AppsFlyerConversionListener {

    val appContext = context
    var campaignId: String = "CqUG9q4v"

    /**
     * Computed once at construction, so it keeps the UID read at that time.
     */
    val userTrackingId: String =
        "${AppsFlyerLib.getInstance().getAppsFlyerUID(context)}_${context.applicationInfo.packageName}_m5ZqwaoEQYpwAg8CXbWzKm"


    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        conversionData?.map {
            LogHolder.logger.info()

            if (it.key == "af_c_id") {
                campaignId = it.value.toString()
            }
        }
    }

    override fun onConversionDataFail(error: String?) {
        LogHolder.logger.error()
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {

        attributionData?.map {
            LogHolder.logger.debug()
        }
    }

    override fun onAttributionFailure(error: String?) {
        LogHolder.logger.error()
    }

}
