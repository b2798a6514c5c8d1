/*
 * Posts a review for a service each time the Flowable is subscribed. The URL joins the provider's
 * API base with the service reviews path, answerId goes as a query parameter and the JSON object
 * goes as the body. The raw OkHttp response reaches the emitter through the provider's listener.
 */
package unnamed

import com.melnevex.garvato.services.provider.ServicesProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response
import org.json.JSONObject

class ReviewRequestSubscriber(
    private val services: ServicesProvider,
    private val serviceId: Int,
    private val answerId: Int,
    private val jsonObject: JSONObject
) : FlowableOnSubscribe<Response> {

    override fun subscribe(emitter: FlowableEmitter<Response>) {
        services.mRequest.post(
            "%s%s".format(
                services.apiUrl,
                "/services/$serviceId/reviews"
            )
        )
            .addQueryParameter("answerId", answerId.toString())
            .addJSONObjectBody(jsonObject)
            .build()
            .getAsOkHttpResponse(services.getOkHttpResponseListener(emitter))
    }
}
