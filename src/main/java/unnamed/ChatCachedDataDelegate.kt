package unnamed

import com.melnevex.garvato.flow.chat.adapter.ChatAdapter2
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatCachedDataDelegate(
    @JvmField val disposables: CompositeDisposable
) : ChatAdapter2.CachedDataDelegate() {
    /**
     * Each load suspends the caller while its loader runs on Dispatchers.IO. The loader gets the
     * id and this delegate.
     */
    override suspend fun loadOfferPriceModel(chatModelId: Int): Any? {
        return withContext(
            Dispatchers.IO,
            OfferPriceModelLoader(chatModelId, this, null)
        )
    }

    override suspend fun loadQuestionModel(chatModelId: Int): Any? {
        return withContext(
            Dispatchers.IO,
            QuestionModelLoader(chatModelId, this, null)
        )
    }

    override suspend fun loadServiceModel(chatModelId: Int): Any? {
        return withContext(
            Dispatchers.IO,
            ServiceModelLoader(chatModelId, this, null)
        )
    }

    /**
     * Same pattern as the other loads, for video call chat models.
     */
    override suspend fun loadVideoCallChatModel(chatModelId: Int): Any? {
        return withContext(
            Dispatchers.IO,
            VideoCallChatModelLoader(chatModelId, this, null)
        )
    }
}
