package unnamed

import com.melnevex.garvato.services.provider.NotificationProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.concurrent.Executors
import okhttp3.Response

/**
 * NotificationProvider's Firebase-token requests: kind 0 registers the token, 1 disables and 2
 * enables push for it. The token goes as the deviceId query parameter, as in NotificationService's
 * POST /notification/disable.
 */
class FirebaseTokenSubscriber(private val provider: NotificationProvider, private val token: String?, private val kind: Int) :
    FlowableOnSubscribe<Response> {
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        val path = when (kind) {
            0 -> "/notification/register"
            1 -> "/notification/disable"
            else -> "/notification/enable"
        }
        provider.mRequest.post(String.format("%s%s", provider.apiUrl, path))
            .addQueryParameter("deviceId", token)
            .setExecutor(EXECUTOR)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }

    private companion object {
        private val EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
