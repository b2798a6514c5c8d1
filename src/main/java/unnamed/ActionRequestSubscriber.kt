package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.UserProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

/**
 * UserProvider's body-less POSTs, chosen by code: 0 guest auth, 1 email verify, 2 read all
 * notifications, 3 provider apply, 4 enable call, 5 disable call. Only /user/auth is named
 * elsewhere in the app (AuthenticationService); the other paths follow the provider's
 * /user/me/... pattern. Each subscription sends one request on a shared executor.
 */
class ActionRequestSubscriber(private val provider: UserProvider, private val code: Int) :
    FlowableOnSubscribe<Response> {
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        val path = when (code) {
            0 -> "/user/auth"
            1 -> "/user/me/verification/email"
            2 -> "/user/me/Notification/read"
            3 -> "/user/me/provider/apply"
            4 -> "/user/me/call/enable"
            else -> "/user/me/call/disable"
        }
        provider.mRequest
            .post(String.format("%s%s", provider.apiUrl, path))
            .setExecutor(BaseProvider.responseExecutor)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }
}
