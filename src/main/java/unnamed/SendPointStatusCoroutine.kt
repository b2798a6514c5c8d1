/*
 * Stores the send-point status for a live id in initSendPointButton, and sets it to null when the
 * use case throws.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel

suspend fun LivePlayerViewModel.sendPointStatus(id: Int) {
    try {
        initSendPointButton.value = getLiveSendPointStatusUseCase.execute(id)
    } catch (e: Throwable) {
        initSendPointButton.value = null
    }
}
