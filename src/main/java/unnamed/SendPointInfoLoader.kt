/*
 * Loads send-point dialog info into the view model's observable value. It sets Loading first, then
 * either Success with the use case result or Error mapped from any thrown exception.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel

suspend fun LivePlayerViewModel.loadSendPointInfo() {
    runCatching {
        sendPointDialogInfo.value = ResultResponse.Loading()
        sendPointDialogInfo.value = ResultResponse.Success(getLiveSendPointInfoUseCase.execute())
    }.onFailure { e ->
        sendPointDialogInfo.value = ResultResponse.Error(e.error())
    }
}
