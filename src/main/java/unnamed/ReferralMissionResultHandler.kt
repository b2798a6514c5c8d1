/*
 * Handles referral mission detail results on the referral screen. On success it hides the loading
 * dialog and shows the mission dialog with a listener bound to the activity. Failure and loading
 * states go to lambda objects built with the activity and mode 0.
 */
package unnamed

import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.referral.MainReferralListener
import com.melnevex.garvato.flow.referral.dialogfragment.ReferralMissionDialogFragment
import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class ReferralMissionResultHandler(private val activity: MainReferralActivity)
    : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        when (result) {
            is ResultSuccess<*> -> {
                // Loading is hidden before the item is read, so a null item leaves neither a
                // dialog nor the loading shown.
                activity.dismissLottieLoadingDialog()
                (result.item as ReferralMissionDialogDetailResponse?)?.let { response ->
                    ReferralMissionDialogFragment.newInstance(response).apply {
                        // The listener is set before show, so it is in place when the dialog
                        // appears.
                        setListener(MainReferralListener(activity))
                    }.show(activity.supportFragmentManager, "ReferralMissionDialogFragment")
                }
            }
            is ResultFailed -> MainReferralLambda(activity, 0).invoke(result.failed)
            is ResultLoading -> LottieLoadingLambda(activity, 0)()
        }
    }
}
