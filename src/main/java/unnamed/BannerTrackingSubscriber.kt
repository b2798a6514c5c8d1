package unnamed

import com.melnevex.garvato.services.provider.BannerProvider

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

import java.util.concurrent.Executors

class BannerTrackingSubscriber(
    private val provider: BannerProvider,
    private val bannerId: Int,
    private val mode: Int
) : FlowableOnSubscribe<Response> {
    private companion object {
        private val trackingExecutor = Executors.newCachedThreadPool()
    }

    override fun subscribe(emitter: FlowableEmitter<Response>) {
        // Mode 0 records a view; every other value, not only 1, records a click.
        when(mode) {
            0 -> {
                // URL is apiUrl plus the path; banner 7 gives apiUrl + "/banners/7/view". All
                // subscriptions share one executor whose idle threads end on their own.
                provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/banners/$bannerId/view"))
                    .setExecutor(trackingExecutor)
                    .build()
                    .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
            else -> {
                provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/banners/$bannerId/click"))
                    .setExecutor(trackingExecutor)
                    .build()
                    .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            }
        }

    }
}
