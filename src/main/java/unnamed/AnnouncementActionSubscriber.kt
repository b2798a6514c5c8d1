/*
 * Posts an announcement event and hands the HTTP response to a Flowable emitter through the
 * provider's listener. Mode 0 posts to the view endpoint and any other mode posts to the click
 * endpoint. For example, id 12 with mode 0 posts to apiUrl followed by "/announcement/12/view".
 */
package unnamed

import com.melnevex.garvato.services.provider.AnnouncementProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

internal class AnnouncementActionSubscriber(
    private val provider: AnnouncementProvider,
    private val announcementId: Int,
    private val mode: Int
) : FlowableOnSubscribe<Response> {
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        when (mode) {
            0 -> provider.mRequest.post(
                String.format("%s%s", provider.apiUrl, "/announcement/" + announcementId + "/view")
            ).build().getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            else -> provider.mRequest.post(
                String.format("%s%s", provider.apiUrl, "/announcement/" + announcementId + "/click")
            ).build().getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
        }
    }
}
