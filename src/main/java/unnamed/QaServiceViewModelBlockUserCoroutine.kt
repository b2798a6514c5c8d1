/*
 * Blocks the service model's user, publishing Loading and then the use case's result on
 * blockUserResultEvent.
 */
package unnamed

import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun QaServiceDetailViewModel.blockUser() {
    // Falls back to 0 when the model or its user is null.
    val blockedUserId = servicesModel?.user?.userId ?: 0

    blockUserResultEvent.value = ResultLoading
    blockUserResultEvent.value = blockUserUseCase.execute(blockedUserId)
}
