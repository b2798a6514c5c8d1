/*
 * Builds the live-stream request selected by mode and sends it when the Flowable is subscribed;
 * the provider's response listener passes the OkHttp response or error to the emitter, and both
 * requests run on BaseProvider's response executor.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.LiveProvider
import io.reactivex.FlowableEmitter
import okhttp3.Response
import io.reactivex.FlowableOnSubscribe

class LiveRequestSubscriber(
    private val provider: LiveProvider,
    private val liveId: Int,
    private val password: String,
    private val mode: Int
) : FlowableOnSubscribe<Response> {

    override fun subscribe(emitter: FlowableEmitter<Response>) {
        when (mode) {
            // Mode 0 unlocks a live with a POST carrying the password as a query parameter, e.g.
            // liveId 7 gives apiUrl plus /lives/7/unlock?password=....
            0 -> {
                provider.mRequest
                    .post(String.format("%s%s", provider.apiUrl, "/lives/$liveId/unlock"))
                    .addQueryParameter("password", password)
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
            else -> {
                // Any other mode sends a JSON Patch to apiUrl plus /lives/schedule/{liveId}, and
                // the password field becomes the raw body, so it has to hold a JSON Patch
                // document.
                provider.mRequest
                    .jsonPatch(String.format("%s%s", provider.apiUrl, "/lives/schedule/$liveId"))
                    .addStringBody(password)
                    .setContentType("application/json-patch+json")
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
        }
    }
}
