/*
 * Runs the chat info request through handleException. A success is posted to createChatRoomEvent,
 * a failure goes to an ErrorForwarder, and a loading result is ignored.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

// Loads chat info for the service's user and publishes it
class ServiceChatInfoLoader(val viewModel: QaServiceDetailViewModel) {

    suspend fun load() {
        // A missing servicesModel, user or userId falls back to 0, so the request still goes out
        // with the list [0].
        val userId = viewModel.servicesModel?.user?.userId ?: 0
        val userIds = listOf(userId)
        val fetchResult = handleException { viewModel.fetchChatInfoByUserId(userIds) }
        val onFailed = ErrorForwarder(viewModel, 0)
        when (fetchResult) {
            is ResultSuccess -> {
                // Throws if the success item is not a ChatInfoModel.
                val chatInfo = fetchResult.item as ChatInfoModel
                // postValue can be called off the main thread; LiveData delivers the value to
                // observers on the main thread.
                viewModel.createChatRoomEvent.postValue(chatInfo)
            }
            is ResultFailed -> onFailed.invoke(fetchResult.failed)
            is ResultLoading -> Unit
        }
    }
}
