/*
 * Handles clicks on the Q&A service detail screen, where action picks one of three flows: 0 opens
 * ReviewServiceActivity, 1 starts a chat room, and any other value starts asking a question. Guest
 * users are stopped with the guest dialog before the chat and question flows, which read the
 * service model and reference kept on the activity.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.ReviewServiceActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.UserGuestUtils

open class QaServiceClickListener2(
    @JvmField val activity: QaServiceDetailActivity,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Unlike the other two actions, the review action runs no guest check.
                val intent = Intent(activity, ReviewServiceActivity::class.java)
                intent.putExtra("user_service_model", activity.viewModel.servicesModel)
                activity.startActivity(intent)
            }

            1 -> {
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(activity, activity.launcher)
                    return
                }
                // When the screen was opened from a chat room, it closes instead of creating
                // another room, and tracking and the loading dialog are skipped.
                if (activity.fromChatRoom) {
                    activity.finish()
                    return
                }

                Trackers.getGaTracker()?.trackServiceChatClickEvent(activity.viewModel.servicesModel)

                // The dialog is stored on the activity and is not cancelable, so it stays up while
                // createChatRoom runs; nothing here dismisses it.
                activity.loadingDialog11 = SweetAlertDialog(activity, 5)
                activity.loadingDialog11!!.progressHelper
                    .setBarColor(ContextCompat.getColor(activity, R.color.green_loading_progress_color))
                activity.loadingDialog11!!.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
                activity.loadingDialog11!!.setCancelable(false)
                activity.loadingDialog11!!.show()
                activity.viewModel.createChatRoom()
            }

            else -> {
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(activity, activity.launcher)
                    return
                }
                // When the service's user status is VACATION, a simple dialog from
                // QaServiceDetailHandler type 9 is shown and no purchase click is tracked.
                if (activity.viewModel.servicesModel?.user?.status === UserStatus.VACATION) {
                    activity.showSimpleDialog(QaServiceDetailHandler(activity, 9))
                    return
                }

                Trackers.getGaTracker()?.trackServicePurchaseClickEvent(activity.viewModel.servicesModel)

                // Only a price of exactly 0 requires a verified email; a null model or price
                // compares unequal to 0 and takes the paid path below.
                if (activity.viewModel.servicesModel?.price == 0) {
                    val verifyEmailController = VerifyEmailController(activity, activity.disposable)
                    val featureVerifyEmailType = FeatureVerifyEmailType.AskQuestionCoinOnly
                    // An unverified email gets a block dialog whose listeners are
                    // VerifyEmailDialogClickListener type 0 and a lambda that only dismisses the
                    // dialog.
                    if (!verifyEmailController.checkIsEmailVerify(false, featureVerifyEmailType)) {
                        verifyEmailController.showBlockFeatureDialog(
                            featureVerifyEmailType,
                            VerifyEmailDialogClickListener(verifyEmailController, 0),
                            { it.dismiss() }
                        )
                    } else {
                        // The free and paid paths start the same activity with the same two extras
                        // and request code 112; they differ only in how the extras are added.
                        val intent = Intent(activity, AskQuestionActivity::class.java)
                        intent.putExtras(
                            bundleOf(
                                "user_service_model" to activity.viewModel.servicesModel,
                                "reference" to activity.reference
                            )
                        )
                        activity.startActivityForResult(intent, 112)
                    }
                } else {
                    val intent = Intent(activity, AskQuestionActivity::class.java)
                    intent.putExtra("user_service_model", activity.viewModel.servicesModel)
                    intent.putExtra("reference", activity.reference)
                    activity.startActivityForResult(intent, 112)
                }
            }
        }
    }
}
