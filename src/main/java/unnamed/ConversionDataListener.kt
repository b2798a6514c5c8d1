/*
 * Writes each of the four AppsFlyer attribution callbacks to AdLog with its payload or error text,
 * and keeps no state. A null map or message is logged as the text null, because string templates
 * render null that way.
 */
package unnamed

import com.appsflyer.AppsFlyerConversionListener
import com.melnevex.garvato.utils.AdLog

/** AppsFlyerAnalyticAdapter's attribution listener: the app only logs what AppsFlyer reports. */
class ConversionDataListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        AdLog.d(TAG, "onConversionDataSuccess $conversionData")
    }

    override fun onConversionDataFail(error: String?) {
        AdLog.d(TAG, "onConversionDataFail $error")
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
        AdLog.d(TAG, "onAppOpenAttribution $attributionData")
    }

    override fun onAttributionFailure(error: String?) {
        AdLog.d(TAG, "onAttributionFailure $error")
    }

    companion object {
        private const val TAG = "AppsFlyer"
    }
}
