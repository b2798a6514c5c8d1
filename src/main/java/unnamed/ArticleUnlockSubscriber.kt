package unnamed

import com.melnevex.garvato.services.provider.ArticleProvider

import com.melnevex.garvato.services.provider.BaseProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response


internal class ArticleUnlockSubscriber(
    private val provider: ArticleProvider,
    private val articleId: Int,
    private val useKey: Boolean
) : FlowableOnSubscribe<Response> {

    /**
     * Example: articleId 42 with useKey true requests "<apiUrl>/articles/42/unlock?useKey=true".
     * Requests run on a shared executor whose idle threads end, and the response reaches the
     * emitter through the listener.
     */
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        val mRequest = provider.mRequest
        // Request URL is the API URL followed by "/articles/<articleId>/unlock".
        AppUtils2.formatGetRequest(
            arrayOf<Any?>(
                provider.apiUrl,
                appendIntAndString(StringBuilder("/articles/"), articleId, "/unlock")
            ),
            2,
            "%s%s",
            "format(format, *args)",
            mRequest
        )
                .addQueryParameter("useKey", useKey.toString())
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter));
    }
}
