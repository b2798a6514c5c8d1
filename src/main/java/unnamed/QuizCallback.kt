package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.QuizProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response

/**
 * Quiz state changes for QuizProvider: kind 0 finishes the play, 1 deactivates and 2 activates
 * the quiz. The response reaches the emitter through the provider's listener.
 */
class QuizCallback(private val provider: QuizProvider, private val quizId: Int, private val kind: Int) :
    FlowableOnSubscribe<Response> {

    override fun subscribe(emitter: FlowableEmitter<Response>) {
        val path = when (kind) {
            0 -> "/quizzes/$quizId/finish"
            1 -> "/quizzes/$quizId/deactive"
            else -> "/quizzes/$quizId/active"
        }
        provider.mRequest.post(String.format("%s%s", provider.apiUrl, path))
            .setExecutor(BaseProvider.responseExecutor).build()
            .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
    }
}
