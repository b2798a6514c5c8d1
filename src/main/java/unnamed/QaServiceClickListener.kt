/*
 * Handles the button clicks on QaServiceDetailActivity, each chosen by a mode fixed at
 * construction. Asking a question and opening a chat first send guests to the guest dialog. Asking
 * also checks the owner's status, the refresh flag and, for free services, email verification
 * before opening AskQuestionActivity. Chat creates a room through the application's user context,
 * off the main thread, and passes a wait dialog to an observer that handles the result. Reviews
 * opens directly, with no guest check.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivityChatRoomObserver
import com.melnevex.garvato.flow.userprofile.activity.ReviewServiceActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Click handlers of QaServiceDetailActivity: ask a question (mode 0), open a chat (mode 1), open reviews (other modes).
class QaServiceClickListener(val activity: QaServiceDetailActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // Ask a question, or explain why the service is unavailable
            0 -> {
                // Guests get the guest dialog, driven by the activity's launcher, and nothing else
                // runs.
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(activity, activity.launcher)
                    return
                }
                val service: ServicesModel? = activity.service
                // userStatus is null when there is no service or no owner. Null passes the status
                // checks below, so a missing owner does not block asking.
                val userStatus = if (service != null && service.user != null) service.user?.status else null
                // Asking is blocked when the owner is on vacation, disabled or deleted, or while
                // the screen is refreshing. Every blocked case, refreshing included, falls through
                // to the same vacation dialog.
                if (userStatus != UserStatus.VACATION && userStatus != UserStatus.DISABLED && userStatus != UserStatus.DELETED && !activity.isRefreshing) {
                    Trackers.gaTracker?.trackServicePurchaseClickEvent(activity.service)
                    // Only a price of exactly 0 needs a verified email. A null service gives a
                    // null price, which is not 0, so it takes the paid path.
                    if (activity.service?.price == 0) {
                        val controller = VerifyEmailController(activity, activity.disposable)
                        val featureVerifyEmailType = FeatureVerifyEmailType.AskQuestionCoinOnly
                        // If the email is not verified, a blocking dialog wired to
                        // VerifyEmailDialogClickListener mode 1 is shown and the question screen
                        // is not opened.
                        if (!controller.checkIsEmailVerify(false, featureVerifyEmailType)) {
                            controller.showBlockFeatureDialog(featureVerifyEmailType, VerifyEmailDialogClickListener(controller, 1))
                            return
                        } else {
                            val intent = Intent(activity, AskQuestionActivity::class.java)
                            intent.putExtras(bundleOf("user_service_model" to activity.service, "reference" to activity.reference))
                            // Both launch paths use request code 112 and the same two extras; one
                            // packs them into a bundle and the other uses putExtra.
                            activity.startActivityForResult(intent, 112)
                            return
                        }
                    } else {
                        val intent = Intent(activity, AskQuestionActivity::class.java)
                        intent.putExtra("user_service_model", activity.service)
                        intent.putExtra("reference", activity.reference)
                        activity.startActivityForResult(intent, 112)
                        return
                    }
                }
                val dialogController = GarvatoDialogController(activity)
                val dialogDetailModel = DialogDetailModel()
                dialogDetailModel.imageResource = R.drawable.ic_on_vacation
                // Converts 150 dp to pixels for this activity's display.
                dialogDetailModel.imageHeight = 150.dpToPx(activity)
                dialogDetailModel.titleResource = R.string.sorry
                dialogDetailModel.contentResource = R.string.user_is_on_vacation_this_service_unavailable
                dialogDetailModel.positiveText = activity.getString(R.string.i_get_it)
                dialogDetailModel.positiveButtonColor = R.color.ocean
                dialogDetailModel.showCloseButton = false
                dialogController.showSimpleDialog(dialogDetailModel)
            }
            // Open a chat room with the service's owner
            1 -> {
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(activity, activity.launcher)
                    return
                }
                // When this screen was opened from a chat room, finishing returns to that room
                // instead of creating another one.
                if (activity.fromChatRoom) {
                    activity.finish()
                    return
                }
                Trackers.gaTracker?.trackServiceChatClickEvent(activity.service)
                // Falls back to user id 0 when the service or its owner is missing, and the room
                // request is still sent with that id.
                val userId = activity.service?.user?.userId ?: 0
                // The wait dialog is configured here but not shown here; it is handed to
                // QaServiceDetailActivityChatRoomObserver together with the activity.
                val dialog = SweetAlertDialog(activity, 5)
                dialog.progressHelper.setBarColor(ContextCompat.getColor(activity, R.color.green_loading_progress_color))
                dialog.setTitleText(activity.getResources().getString(R.string.txt_wait_a_sec))
                dialog.setCancelable(false)
                val userIds = arrayListOf(userId)
                // Room creation subscribes on the IO scheduler and delivers to the main thread, so
                // the observer can safely update the dialog and the activity.
                GarvaToApplication.getInstance().getAppContext().getUserContext().createChatRoom(userIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(QaServiceDetailActivityChatRoomObserver(activity, dialog))
            }
            // Open the service's reviews
            else -> {
                // Opens reviews for the current service, which may be null, without the guest
                // check the other modes apply.
                val intent = Intent(activity, ReviewServiceActivity::class.java)
                intent.putExtra("user_service_model", activity.service)
                activity.startActivity(intent)
            }
        }
    }
}
