/*
 * Reacts to a live tab click according to mode. In mode 0, guests get the guest dialog, and other
 * users reach the live publisher permission request only when checkIsEmailVerify returns true for
 * live broadcast. Any other mode just asks the view model to load live categories.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.melnevex.garvato.flow.live.view.MainLiveTabFragment
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class LiveTabClickListener(val fragment: MainLiveTabFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                } else {
                    // Check if user has verified email
                    val verifyEmailController = VerifyEmailController(fragment.requireContext(), fragment.disposable)
                    val isVerified = verifyEmailController.checkIsEmailVerify(FeatureVerifyEmailType.LiveBroadcast)
                    if (isVerified) {
                        val permissions = RxPermissions(fragment.requireActivity())
                        val activity = fragment.requireActivity()
                        val observable = permissions.requestLivePublisherPermissions(activity, true)
                        val action = LiveTabAction(fragment, 4)
                        // The permission result goes to a LambdaConsumer wrapping a LiveTabAction
                        // in its case 4. The subscription is added to fragment.disposable, the
                        // same container handed to VerifyEmailController, so its lifetime follows
                        // that container.
                        val disposable = observable.subscribe(LambdaConsumer(0, action))
                        fragment.disposable.add(disposable)
                    }
                }
            }
            else -> {
                fragment.viewModel.getLiveCategory()
            }
        }
    }
}
