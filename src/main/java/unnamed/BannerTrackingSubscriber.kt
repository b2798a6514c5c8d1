/*
 * Posts a banner tracking event each time a Flowable is subscribed. Mode 0 records a view and any
 * other mode records a click. Either way it builds a POST on the provider's request builder and
 * runs it on the shared response executor. The provider's listener then passes the OkHttp response
 * or error to the emitter.
 */
package unnamed

import com.melnevex.garvato.services.provider.BannerProvider

import com.melnevex.garvato.services.provider.BaseProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response


class BannerTrackingSubscriber(
    private val provider: BannerProvider,
    private val bannerId: Int,
    private val mode: Int
) : FlowableOnSubscribe<Response> {

    override fun subscribe(emitter: FlowableEmitter<Response>) {
        when(mode) {
            0 -> {
                // URL is apiUrl plus the path; banner 7 gives apiUrl + "/banners/7/view". All
                // subscriptions share one executor whose idle threads end on their own.
                provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/banners/$bannerId/view"))
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
            else -> {
                // Every mode except 0, such as 1 or -1, lands here; banner 7 gives apiUrl +
                // "/banners/7/click".
                provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/banners/$bannerId/click"))
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
        }

    }
}
