/*
 * Posts a tip for a user and sends the HTTP response to a Flowable emitter through the provider's
 * listener.
 */
package unnamed

import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.provider.UserProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.concurrent.Executors
import okhttp3.Response

internal class TipRequestSubscriber(
    private val provider: UserProvider,
    private val userId: Int,
    private val amount: String,
    private val type: ProductType,
    private val refId: String
) : FlowableOnSubscribe<Response> {
    override fun subscribe(flowableEmitter: FlowableEmitter<Response>) {
        // For user 5 the path is "/user/5/tip"; amount and refId go as given, and the product type
        // goes as the string of its value.
        provider.mRequest.post(
                String.format("%s%s", provider.apiUrl,
                "/user/" + userId + "/tip")).addQueryParameter(
                "amount", amount).addQueryParameter(
                "productType", type.value.toString()).addQueryParameter(
                "refId", refId).setExecutor(
                TIP_EXECUTOR).build().getAsOkHttpResponse(
                provider.getOkHttpResponseListener(flowableEmitter))
    }

    /**
     * One executor is shared by every instance, so all tip requests run on a single thread, one at
     * a time.
     */
    private companion object {
        private val TIP_EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
