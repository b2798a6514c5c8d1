/*
 * Turns a numeric action code into one HTTP call about a live session and reports the outcome
 * through a Flowable emitter. subscribe picks the verb and path from the code and calls exactly
 * one helper per subscription. postRequest and deleteRequest build the URL from the provider's API
 * base and run the request on the shared response executor. Each helper hands the emitter to the
 * provider's response listener. Nothing is emitted directly in this class.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import okhttp3.Response
import com.melnevex.garvato.services.provider.LiveProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class LiveActionSubscriber(private val provider: LiveProvider, private val liveId: Int, private val action: Int) :
    FlowableOnSubscribe<Any> {

    @Throws(Exception::class)
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        // Codes 0 to 6 send POSTs and code 7 sends a DELETE of the playback. Any other value,
        // including a negative one, falls through to a DELETE of the schedule entry itself.
        when (action) {
            0 -> postRequest(
                emitter, provider.apiUrl, "/lives/",
                liveId, "/replay/hide"
            )

            1 -> postRequest(
                emitter, provider.apiUrl, "/lives/",
                liveId, "/replay/show"
            )

            2 -> postRequest(
                emitter, provider.apiUrl, "/lives/schedule/",
                liveId, "/subscribe"
            )

            3 -> postRequest(emitter,provider.apiUrl, "/lives/", liveId, "/share")

            4 -> postRequest(
                emitter,provider.apiUrl, "/lives/",
                liveId, "/watch"
            )

            5 -> postRequest(
                emitter,provider.apiUrl, "/lives/",
                liveId, "/unlock"
            )

            6 -> postRequest(
                emitter, provider.apiUrl, "/lives/schedule/",
                liveId, "/unsubscribe"
            )

            7 -> deleteRequest(
                emitter,provider.apiUrl, "/lives/",
                liveId, "/playback"
            )

            else -> deleteRequest(
                emitter,provider.apiUrl, "/lives/schedule/",
                liveId, null
            )
        }
    }

    /**
     * Builds the URL as the base followed by the path made from partPath, liveId and endPath,
     * using a "%s%s" format with two arguments. It then sets BaseProvider.responseExecutor before
     * building the request.
     */
    private fun postRequest(
        emitter: FlowableEmitter<Any>,
        url: String,
        partPath: String,
        liveId: Int,
        endPath: String
    ) {
        // Every request runs on a shared cached pool, so concurrent calls still run in parallel.
        val request = postFormatted(
            arrayOf<Any?>(url, concatIntWithSuffix(partPath, liveId, endPath)), 2,
            "%s%s", "format(format, *args)", provider.mRequest
        )
            .setExecutor(BaseProvider.responseExecutor)
            .build()

        // provide response listener
        request.getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter as FlowableEmitter<Response>))
    }

    /**
     * endPath may be null here and only here. In that case the path is partPath followed directly
     * by liveId with no suffix.
     */
    private fun deleteRequest(
        emitter: FlowableEmitter<Any>,
        url: String,
        partPath: String,
        liveId: Int,
        endPath: String?
    ) {
        // Example of the null case: base "B" with "/lives/schedule/" and liveId 15 gives
        // "B/lives/schedule/15".
        val request = provider.mRequest
            .delete(
                String.format(
                    "%s%s", url,
                    if (endPath == null) partPath + liveId else concatIntWithSuffix(partPath, liveId, endPath)
                )
            )
            .setExecutor(BaseProvider.responseExecutor)
            .build()

        // The emitter goes into the provider's listener, and that listener is what
        // getAsOkHttpResponse receives.
        request.getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter as FlowableEmitter<Response>))
    }
}
