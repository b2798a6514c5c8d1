package unnamed

import com.melnevex.garvato.services.provider.RequestPaymentsProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response
import java.util.concurrent.Executors

/**
 * Coin request actions for RequestPaymentsProvider: kind 0 completes, 1 accepts, 2 unarchives,
 * 3 archives, 4 deletes and 5 marks the request read. The response reaches the emitter through
 * the provider's listener.
 */
class RequestCoinCallback(
    private val provider: RequestPaymentsProvider,
    private val requestCoinId: Int,
    private val kind: Int
) : FlowableOnSubscribe<Response> {

    override fun subscribe(emitter: FlowableEmitter<Response>) {
        // Archive, unarchive, delete and read use the /request/{id} routes of RequestPaymentsService.
        val coinUrl = String.format("%s%s", provider.apiUrl, "/request/coins/$requestCoinId")
        val url = String.format("%s%s", provider.apiUrl, "/request/$requestCoinId")
        val request = when (kind) {
            0 -> provider.mRequest.post("$coinUrl/complete")
            1 -> provider.mRequest.post("$coinUrl/accept")
            2 -> provider.mRequest.post("$url/unarchive")
            3 -> provider.mRequest.post("$url/archive")
            4 -> provider.mRequest.delete(url)
            else -> provider.mRequest.post("$url/read")
        }
        request.setExecutor(executor).build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
