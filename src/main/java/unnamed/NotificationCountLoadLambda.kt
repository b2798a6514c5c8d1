/*
 * Suspend block that fetches the unread notification count through FetchUnreadCountCoroutine,
 * turns any thrown error into a result via handleException, and publishes it on the widget view
 * model's LiveData.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.CoroutineScope

class NotificationCountLoadLambda(@JvmField val viewModel: WidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = handleException { FetchUnreadCountCoroutine(viewModel)() as Result<Int> }
        // postValue can be called from any thread, unlike setValue.
        viewModel._fetchNotificationCountLiveData.postValue(result)
    }
}
