/*
 * Sends one HTTP request per subscription and passes the OkHttp response to the emitter through
 * the provider's listener. Mode 0 accepts the terms, sending payload as the id query parameter of
 * a POST; any other mode sends payload as a JSON Patch body to the profile endpoint. Both build on
 * the provider's mRequest and apiUrl.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.UserProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

internal class ProfileRequestSubscriber(private val userProvider: UserProvider, private val payload: String, private val mode: Int) :
        FlowableOnSubscribe<Response> {

    override fun subscribe(it: FlowableEmitter<Response>) {
        when (mode) {
            0 -> {
                val request = userProvider.mRequest
                // Joins with no separator: an apiUrl of "base" gives "base/user/me/terms/accept",
                // so a trailing slash on apiUrl would be doubled.
                val url = String.format("%s%s", userProvider.apiUrl, "/user/me/terms/accept")
                // Every request runs on a shared executor whose idle threads end on their own.
                request.post(url).addQueryParameter("id", payload)
                    .setExecutor(BaseProvider.responseExecutor).build()
                    .getAsOkHttpResponse(userProvider.getOkHttpResponseListener(it))
                return
            }
            else -> {
                val request = userProvider.mRequest
                val url = String.format("%s%s", userProvider.apiUrl, "/user/me/profile")
                // The content type is JSON Patch, so payload is sent as that body.
                request.jsonPatch(url).addStringBody(payload)
                    .setContentType("application/json-patch+json")
                    .setExecutor(BaseProvider.responseExecutor).build()
                    .getAsOkHttpResponse(userProvider.getOkHttpResponseListener(it))
                return
            }
        }
    }
}
