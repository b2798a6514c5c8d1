/*
 * Each subscription sends one FeedProvider request, with the HTTP method and path picked by kind,
 * and passes its outcome to the emitter through the provider's response listener. Subscribing
 * twice sends the request twice.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.FeedProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

/**
 * FeedProvider's actions on a feed or comment id: kind 0 deletes the comment, 1 deletes the feed,
 * 2 likes, 3 unlikes, 4 shares. Delete and share paths are TimelineService's.
 */
class FeedActionSubscriber(private val provider: FeedProvider, private val id: String, private val kind: Int) :
    FlowableOnSubscribe<Response> {
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        // Like (2) and unlike (3) use the same /feed/{id}/like path and differ only by POST versus
        // DELETE. Any kind above 3 is a share, and id goes into the path unencoded.
        val request = when (kind) {
            0 -> provider.mRequest.delete(String.format("%s%s", provider.apiUrl, "/feed/comments/$id"))
            1 -> provider.mRequest.delete(String.format("%s%s", provider.apiUrl, "/feed/$id"))
            2 -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/feed/$id/like"))
            3 -> provider.mRequest.delete(String.format("%s%s", provider.apiUrl, "/feed/$id/like"))
            else -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/feed/$id/share"))
        }
        // The call runs on BaseProvider.responseExecutor, and getOkHttpResponseListener reports
        // the response or failure to the emitter.
        request.setExecutor(BaseProvider.responseExecutor)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }
}
