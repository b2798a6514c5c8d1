/*
 * Handles two actions on the redeem screen: action 0 submits the entered code, and any other
 * action goes back.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.flow.leftdrawer.redeem.RedeemActivity
import com.melnevex.garvato.flow.leftdrawer.redeem.RedeemCodeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RedeemClickListener(
    private val action: Int,
    private val activity: RedeemActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The submit button is disabled first, and then the code is read as typed in the
                // edit field.
                activity.getBinding().btnSubmit.isEnabled = false
                var code = activity.getBinding().edtCode.text.toString()
                // The request is sent only when an active user is present.
                if (GarvaToApplication.activeUser.user != null) {
                    val loadingDLG = LottieFullScreenLoading.newInstance(false)
                    // The network work runs on the io scheduler and the results arrive on the main
                    // thread, where the observer gets the activity and the loading dialog.
                    GarvaToApplication.instance.appContext.userContext.sendRedeemCode(
                        code,
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RedeemCodeObserver(activity, loadingDLG))
                }
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
