/*
 * On each subscription, posts a request that hides or shows a feed post. The OkHttp response
 * reaches the emitter through the provider's listener.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.FeedProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

/**
 * Hides (kind 1, TimelineService's POST /feed/{id}/hide) or shows again (kind 0) a post.
 */
class PostVisibilitySubscriber(private val provider: FeedProvider, private val postId: Int, private val kind: Int) :
    FlowableOnSubscribe<Response> {
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        // Only kind 1 hides; any other kind shows. For example, postId 42 with kind 1 gives
        // "/feed/42/hide".
        val path = if (kind == 1) "/feed/$postId/hide" else "/feed/$postId/show"
        // The path is appended to apiUrl with no separator added, so its leading slash is needed.
        provider.mRequest.post(String.format("%s%s", provider.apiUrl, path))
            .setExecutor(BaseProvider.responseExecutor)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }
}
