/*
 * Serves the chat adapter's cached-data lookups, each keyed by a chat model id, by running the
 * matching loader on the IO dispatcher and returning its model, which may be null.
 */
package unnamed

import com.melnevex.garvato.flow.chat.adapter.ChatAdapter2
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.flow.live.model.VideoCallChatModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatCachedDataDelegate(
    @JvmField val disposables: CompositeDisposable
) : ChatAdapter2.CachedDataDelegate() {
    /**
     * withContext suspends the caller until the IO work finishes, then resumes it on its original
     * dispatcher with the result.
     */
    override suspend fun loadOfferPriceModel(chatModelId: Int): OfferPriceModel? {
        return withContext(Dispatchers.IO) { checkRequestCoinStatusLambda(chatModelId) }
    }

    override suspend fun loadQuestionModel(chatModelId: Int): QuestionModel? {
        return withContext(Dispatchers.IO) { QuestionFetchCoroutine(chatModelId) }
    }

    override suspend fun loadServiceModel(chatModelId: Int): ServicesModel? {
        return withContext(Dispatchers.IO) { loadChatServiceModelLambda(chatModelId, this@ChatCachedDataDelegate) }
    }

    override suspend fun loadVideoCallChatModel(chatModelId: Int): VideoCallChatModel? {
        return withContext(Dispatchers.IO) { fetchVideoCallChatInfo(chatModelId, this@ChatCachedDataDelegate) }
    }
}
