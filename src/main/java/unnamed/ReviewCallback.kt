package unnamed

import com.melnevex.garvato.services.provider.RequestPaymentsProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * Review of a coin request: kind 0 posts a new review, any other kind patches the existing one.
 * The response reaches the emitter through the provider's listener.
 */
class ReviewCallback(
    private val provider: RequestPaymentsProvider,
    private val requestCoinId: Int,
    private val body: JSONObject,
    private val kind: Int
) : FlowableOnSubscribe<Response> {

    override fun subscribe(emitter: FlowableEmitter<Response>) {
        val url = String.format("%s%s", provider.apiUrl, "/request/coins/$requestCoinId/review")
        val request = if (kind == 0) provider.mRequest.post(url) else provider.mRequest.patch(url)
        request.addJSONObjectBody(body).setExecutor(reviewExecutor).build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }

    private companion object {
        private val reviewExecutor = Executors.newSingleThreadExecutor()
    }
}
