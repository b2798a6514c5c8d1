/*
 * Shows a dialog on the activity only for failed results. A blacklisted-payment failure gets the
 * unavailable-payment dialog, and any other failure gets the generic error dialog with the failure
 * passed in. Successful results do nothing.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.domain.gift.GetCoinBalanceUseCase
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

class PaymentResultHandler(
    private val activity: LivePlayerActivity,
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        if (result is ResultFailed) {
            val failed = result.failed
            if (failed is GetCoinBalanceUseCase.PaymentBlacklistedException) {
                DialogHelper.showDialogUnavailablePayment(activity)
            } else {
                DialogHelper.showErrorDialog(activity, failed, null)
            }
        }
    }
}
