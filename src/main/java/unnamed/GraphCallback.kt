package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.Logger

/** [kind] 0 reads the CAPI settings from the response, any other value logs the app index upload. */
internal class GraphCallback(private val kind: Int) : GraphRequest.Callback {
    /**
     * Only kind 0 reads CAPI settings from the response. Every other value, including unknown
     * ones, just writes the log line.
     */
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> AppEventsCAPIManager.getCAPIGSettingsFromGraphResponse(response)
            else -> Logger.log(LoggingBehavior.APP_EVENTS, ViewIndexer.TAG, "App index sent to FB!")
        }
    }
}
