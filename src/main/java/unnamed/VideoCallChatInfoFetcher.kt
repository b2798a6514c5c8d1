/*
 * Fetches video-call chat info for a chat id as a suspend call. The request runs on the IO
 * scheduler, is observed on the main thread and is awaited with the owner's disposables.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.flow.live.model.VideoCallChatModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

suspend fun fetchVideoCallChatInfo(
    chatId: Int,
    owner: ChatCachedDataDelegate,
): VideoCallChatModel? = try {
    val data = GarvaToApplication.instance.appContext.userContext.getVideoCallChatInfo(chatId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .await(owner.disposables)

    data
} catch (throwable: Throwable) {
    null
}
