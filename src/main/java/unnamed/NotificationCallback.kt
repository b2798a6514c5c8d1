/*
 * Sends one request per subscription for a single notification id and hands the response to the
 * provider's listener for the Flowable emitter. The constructor fixes which endpoint is used, and
 * each subscribe builds and sends a new request.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.NotificationProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

/**
 * NotificationProvider's per-notification actions: kind 0 hides (deletes) the notification, as
 * NotificationService's DELETE /notification/hide/{id}; 1 disables and 2 enables the notification
 * setting of that id.
 */
class NotificationCallback(private val provider: NotificationProvider, private val notificationId: Int, private val kind: Int) :
    FlowableOnSubscribe<Response> {

    /**
     * Any kind other than 0 or 1 takes the enable path.
     */
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        val request = when (kind) {
            // The URL is apiUrl followed by the path, e.g. id 42 gives apiUrl +
            // "/notification/hide/42".
            0 -> provider.mRequest.delete(String.format("%s%s", provider.apiUrl, "/notification/hide/$notificationId"))
            1 -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/notification/settings/$notificationId/disable"))
            else -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/notification/settings/$notificationId/enable"))
        }
        // The request runs on the shared responseExecutor, and the raw OkHttp response goes to the
        // listener built for this emitter.
        request.setExecutor(BaseProvider.responseExecutor)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }
}
