/*
 * Coroutine body that sends flag into the view model's load channel, suspending while the channel
 * cannot accept it; the scope argument is not used.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel
import kotlinx.coroutines.CoroutineScope

/** Sends [flag] to the view model's channel. */
class SendFlagSuspendLambda(
    val viewModel: QaHoroboxItemsViewModel,
    val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadChannel.send(flag)
    }
}
