/*
 * Sends the selected gift through the inventory use case and posts the outcome to LiveData. A
 * success also updates the amount in the local list.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel
import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.models.request.SendGiftRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

suspend fun LivePlayerViewModel.sendGift(giftAmount: Int, giftDisplay: Int) {
    val giftPosition = this.selectedGiftPosition
    val giftModel = giftPosition.getGiftModel(this.giftOuterList)

    val sendGiftRequest = SendGiftRequest(giftModel.id, giftAmount)
    // handleException wraps the call into a result. Success and failure are then handled in two
    // separate when blocks, so any other result type posts nothing.
    val sendGiftResult = handleException {
        this.sendGiftInventoryUseCase.execute(giftDisplay, giftModel.owningTypeRawValue, sendGiftRequest)
    }

    when (sendGiftResult) {
        is ResultSuccess -> {
            val data = sendGiftResult.item
            // The local amount changes before either LiveData post is made.
            this.updateAmountInList(giftPosition, giftAmount)
            (this.updateGiftLiveData as MutableLiveData<SelectedGiftPositionModel>).postValue(giftPosition)
            this.sendGiftInventoryLiveData.postValue(sendGiftResult)
        }
        else -> {}
    }

    when (sendGiftResult) {
        is ResultFailed -> this.sendGiftInventoryLiveData.postValue(
            ResultFailed(sendGiftResult.failed)
        )
        else -> {}
    }
}
