package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.QuestionProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

/**
 * QuestionProvider's actions on one question or answer, picked by kind: 0 delete, 1 down-vote,
 * 2 read, 3 cancel, 4 unarchive, 5 up-vote, 6 archive. The paths of delete, read and archive are
 * those of QuestionsService; the others follow them.
 */
class QuestionCallback(private val provider: QuestionProvider, private val id: Int, private val kind: Int) :
    FlowableOnSubscribe<Response> {
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        val request = when (kind) {
            0 -> provider.mRequest.delete(String.format("%s%s", provider.apiUrl, "/questions/$id/delete"))
            1 -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/answer/$id/downvote"))
            2 -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/questions/$id/read"))
            3 -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/questions/$id/cancel"))
            4 -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/questions/$id/unarchive"))
            5 -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/answer/$id/upvote"))
            else -> provider.mRequest.post(String.format("%s%s", provider.apiUrl, "/questions/$id/archive"))
        }
        // Each subscription sends the request again on the providers' shared response pool.
        request.setExecutor(BaseProvider.responseExecutor)
            .build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }
}
