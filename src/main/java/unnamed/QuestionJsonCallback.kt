/*
 * On each subscription, posts a JSON body to answer or reject a question. The OkHttp response is
 * handed to the emitter through the provider's listener.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.QuestionProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response
import org.json.JSONObject

/**
 * Posts data as the JSON body for question id: kind 1 answers the question, 0 rejects it.
 */
class QuestionJsonCallback(
    private val provider: QuestionProvider,
    private val id: Int,
    private val data: JSONObject,
    private val kind: Int
) : FlowableOnSubscribe<Response> {
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        // Only kind 1 answers; any other kind rejects. For example, id 7 with kind 0 gives
        // "/questions/7/reject".
        val path = if (kind == 1) "/questions/$id/answer" else "/questions/$id/reject"
        // data is sent as the request body on BaseProvider.responseExecutor.
        provider.mRequest.post(String.format("%s%s", provider.apiUrl, path))
            .addJSONObjectBody(data)
            .setExecutor(BaseProvider.responseExecutor)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }
}
