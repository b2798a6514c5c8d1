/*
 * Runs the payment-availability check for the current user and one pet id, then stores the result
 * in the view model's check result holder.
 */
package unnamed

import android.content.Context

import com.melnevex.garvato.flow.horobox.viewmodel.AskQuestionViewModel

class AskQuestionPaymentCheckCoroutine(
    private val viewModel: AskQuestionViewModel,
    private val context: Context,
    private val masterPetId: Int,
) {
    suspend fun load() {
        val paymentCheckEvent = viewModel.checkPaymentAvailabilityResult
        val result = viewModel.checkPaymentAvailabilityUseCase.execute(context.applicationContext, viewModel.currentUser, masterPetId)
        // The cast narrows the result to a coin-balance Result so it can be assigned to the
        // holder.
        paymentCheckEvent.value = result as com.melnevex.garvato.utils.Result<com.melnevex.garvato.flow.portune.model.ResultCoinBalance>
    }
}
