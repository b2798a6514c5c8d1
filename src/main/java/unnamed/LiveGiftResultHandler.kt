/*
 * Reacts to the result of sending a gift in the live player. A success shows a toast built from
 * the view model's selected gift and amount. A failure shows a dialog whose text comes from an
 * ANError body when one is available; otherwise the failure is handed, with a generic description,
 * to ErrorDialogLambda.
 */
package unnamed

import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.extension.showToast
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.flow.login.model.auth.result.ObErrorResult
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import org.json.JSONObject

class LiveGiftResultHandler(
    private val activity: LivePlayerActivity,
) : Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        if (result is ResultSuccess) {
            ((result as ResultSuccess).item as SendGiftModel)
            val selectedGift = activity.giftViewModel.selectedGift
            // The amount LiveData must already hold a value here, or the non-null assertion
            // throws.
            val amount = activity.giftViewModel.giftAmountLiveData.value!!
            val formatted = NumberFormatHelper.getNumberWithComma(amount)
            // The toast joins four space-separated parts: the send label, the gift name (empty
            // when no gift is selected), the amount label and the comma-formatted amount.
            activity.showToast(
                String.format(
                    "%s %s %s %s",
                    activity.getString(R.string.chat_send),
                    selectedGift?.name.orEmpty(),
                    activity.getString(R.string.gift_amount),
                    formatted
                )
            )
        }
        if (result is ResultFailed) {
            val failed = result.failed
            val description = activity.getString(R.string.common_api_error_description_label)
            if (failed is ANError) {
                val error = (failed as ANError).getErrorAsObject(ObErrorResult::class.java)
                val errorBody = error.data?.message
                // A null message shows nothing at all.
                if (errorBody != null) {
                    val parsed = runCatching {
                        // For example, a body {"message":"Low balance"} gives Low balance and {}
                        // gives Unknown error, while non-JSON text such as oops fails to parse and
                        // is shown as it is.
                        JSONObject(errorBody).optString("message", "Unknown error")
                    }
                    val exception = parsed.exceptionOrNull()
                    if (exception == null) {
                        DialogHelper.showErrorDialog(activity, parsed.getOrThrow(), null)
                    } else if (errorBody.isEmpty()) {
                        activity.showSimpleDialog(ErrorDialogLambda(1, activity, exception, description))
                    } else {
                        DialogHelper.showErrorDialog(activity, errorBody, null)
                    }
                }
            } else {
                activity.showSimpleDialog(ErrorDialogLambda(0, activity, failed, description))
            }
        }
    }
}
