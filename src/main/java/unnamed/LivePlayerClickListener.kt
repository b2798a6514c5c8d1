/*
 * Routes clicks on the live player screen to the activity: each instance serves one control, and
 * the integer code fixed at construction picks the branch. The listener holds no state of its own;
 * every branch reads or drives state owned by the activity, such as its dialog, mask binding, live
 * model, launchers and player service. Codes 0 to 10 have their own branches, and any other code
 * takes a snapshot.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.flow.live.activity.LiveGiftRankActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.FollowTellerCallback
import com.melnevex.garvato.flow.live.activity.RequestFollowObserver
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// [action] selects which control of the live player screen this listener serves.
class LivePlayerClickListener(private val activity: LivePlayerActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        // A code outside 0 to 10 falls through to the snapshot branch rather than being ignored.
        when (action) {

            0 -> {
                // Does nothing when the activity holds no current dialog.
                activity.currentDialog?.dismiss()
            }

            1 -> {
                activity.liveMaskBinding.groupSuggestChat.visibility = View.GONE
            }

            2 -> {
                // Builds a default-type dialog from the activity's prepared text with content
                // gravity 0; the builder is not kept.
                DialogBuilder.Builder(activity, GarvatoDialogType.DEFAULT)
                    .content(activity.dialogContent)
                    .contentGravity(0)
                    .buildDialog()
            }

            3 -> {
                // Connectivity is checked at click time, and the activity reacts either way.
                if (UIHelper.isInternetAvailable(activity)) {
                    activity.onInternetAvailable()
                } else {
                    activity.onInternetUnavailable()
                }
            }

            4 -> {
                activity.requestTopUp()
            }

            5 -> {
                val intent = Intent(activity, LiveGiftRankActivity::class.java)
                // These ids stay nullable through the null-propagating calls, unlike the
                // send-message branch, which falls back to 0.
                intent.putExtra("user_id", activity.liveModel?.liveUserModel?.userId)
                intent.putExtra("live_id", activity.liveModel?.id)
                intent.putExtra("KEY_RANK_TYPE", LiveViewerRankType.GIFT)
                // Goes through the gift-rank launcher so a result can come back to the activity,
                // whereas the point ranking in code 6 uses plain startActivity.
                activity.giftRankLauncher.launch(intent)
            }

            6 -> {
                val intent = Intent(activity, LiveGiftRankActivity::class.java)
                intent.putExtra("user_id", activity.liveModel?.liveUserModel?.userId)
                intent.putExtra("live_id", activity.liveModel?.id)
                intent.putExtra("KEY_RANK_TYPE", LiveViewerRankType.POINT)
                activity.startActivity(intent)
            }

            7 -> {
                val imgBulletEnable = activity.liveMaskBinding.imgBulletEnable
                val edtMessage = activity.liveMaskBinding.edtMessage
                val groupBulletPrice = activity.liveMaskBinding.groupBulletPrice
                // Hands the three mask views to the activity, which owns the bullet toggle logic.
                activity.setBulletEnable(imgBulletEnable, edtMessage, groupBulletPrice)
            }

            8 -> {
                // A new controller is built on each click with the activity's disposable, and the
                // message is sent only when the live-chat email check passes.
                if (VerifyEmailController(
                        activity, activity.disposable
                    ).checkIsEmailVerify(FeatureVerifyEmailType.ChatInLive)) {
                    // A missing live model sends with 0 for both ids.
                    activity.sendMessage(activity.liveMaskBinding.edtMessage, activity.liveModel?.id ?: 0, activity.liveModel?.liveUserModel?.userId ?: 0)
                    activity.liveMaskBinding.groupSuggestChat.visibility = View.GONE
                }
            }

            9 -> {
                // Hides the clicked view itself before scrolling the list to its end.
                v?.visibility = View.GONE
                activity.scrollRecycleViewToBottom()
            }

            10 -> {
                // The user id falls back to 0, but the request below runs only when a live model
                // exists.
                val userId = activity.liveModel?.liveUserModel?.userId ?: 0
                val callback = FollowTellerCallback(activity)

                activity.liveModel?.let {
                    // The follow request runs on the IO scheduler, and its outcome reaches the
                    // observer on the main thread.
                    GarvaToApplication.getUserContext()
                        .followUser(userId, it.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RequestFollowObserver(activity, callback))
                }
            }

            else -> {
                // Does nothing when the player service is null.
                activity.livePlayerService?.snapshot(LiveSnapshotCallback(activity))
            }
        }
    }

}
