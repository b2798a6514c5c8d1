/*
 * Turns a service action into a Flowable source, picking the request from the kind fixed at
 * construction: kind 0 posts to the service's active path, kind 1 sends a DELETE to its delete
 * path, and any other kind posts to its deactive path. Each URL is apiUrl followed by a path built
 * from serviceId. The provider's listener passes the OkHttp response or failure to the emitter.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.ServicesProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.Arrays

internal class ServiceRequestSubscriber(val provider: ServicesProvider, val serviceId: Int, val kind: Int) : FlowableOnSubscribe<Any?> {
    override fun subscribe(emitter: FlowableEmitter<Any?>): Unit = when(this.kind) {
        0 -> {
            // Requests run on an executor shared by all subscriptions.
            formatPost(arrayOf<Any?>(provider.apiUrl, concatWithInt("/services/",
                    this.serviceId, "/active")), 2, "%s%s", "format(format, *args)", 
                provider.mRequest)
            .setExecutor(BaseProvider.responseExecutor)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
        }
        1 -> {
            // String.format with "%s%s" just joins apiUrl and the path. This branch sets no
            // executor.
            provider.mRequest.delete(String.format("%s%s", *Arrays.copyOf(arrayOf<Any?>(provider.apiUrl,
                concatWithInt("/services/", this.serviceId, "/delete")), 2)))
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
        }
        else -> {
            // This is the same as kind 0 apart from the path suffix.
            formatPost(arrayOf<Any?>(provider.apiUrl, concatWithInt("/services/",
                serviceId, "/deactive")), 2, "%s%s", "format(format, *args)", 
                provider.mRequest)
            .setExecutor(BaseProvider.responseExecutor)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
        }
    }
}
