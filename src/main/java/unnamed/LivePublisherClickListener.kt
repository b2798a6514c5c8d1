/*
 * Routes clicks on the live publisher screen to LivePublisherActivity, one listener per action
 * code fixed at construction. Codes 0 to 8 each trigger one activity operation: the exit dialog, a
 * chat send that needs a verified email, the share menu, the gift or point rank screens, a scroll
 * to the newest messages, the bullet toggle, finishing, or sending a reset service purchase over
 * the live hub. Any other code dismisses the bottom sheet dialog.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.activity.ShareActionListener
import com.melnevex.garvato.flow.live.activity.LiveGiftRankActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType
import com.melnevex.garvato.flow.live.model.ServicePurchaseModel
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.LiveMessageType
import com.melnevex.garvato.services.model.enums.ShareType

class LivePublisherClickListener(private val activity: LivePublisherActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.showExitDialog()
            }
            1 -> {
                val isVerifyEmail =
                    VerifyEmailController(
                        activity,
                        activity.disposable
                    ).checkIsEmailVerify(FeatureVerifyEmailType.ChatInLive)
                // When checkIsEmailVerify returns false, no message is sent here.
                if (isVerifyEmail) {
                    with(activity) {
                        // A missing live model sends with id 0.
                        sendMessage(liveMaskBinding.edtMessage, liveModel?.id ?: 0, 0)
                    }
                }
            }
            2 -> {
                // The helper is kept on the activity and then shown. Its share content is the live
                // id as text, or "0" when liveModel is null.
                activity.shareHelper = ShareHelper(activity, ShareType.LIVE)
                    .setShareContent((activity.liveModel?.id ?: 0).toString())
                    .addButtonActionListener(ShareActionListener(activity))

                activity.shareHelper?.showMenuPopup()
            }
            3 -> {
                val intent = Intent(activity, LiveGiftRankActivity::class.java).apply {
                    // The gift rank is opened for the active user's id, while the point rank in
                    // case 4 uses the live owner's id.
                    putExtra("user_id", GarvaToApplication.activeUser.user?.userId)
                    putExtra("live_id", activity.liveModel?.id)
                    putExtra("KEY_RANK_TYPE", LiveViewerRankType.GIFT)
                }
                // Only the gift rank is started for a result, with request code 323. The point
                // rank below is started without one.
                activity.startActivityForResult(intent, 323)
            }
            4 -> {
                val intent = Intent(activity, LiveGiftRankActivity::class.java).apply {
                    putExtra("user_id", activity.liveModel?.liveUserModel?.userId)
                    putExtra("live_id", activity.liveModel?.id)
                    putExtra("KEY_RANK_TYPE", LiveViewerRankType.POINT)
                }
                activity.startActivity(intent)
            }
            5 -> {
                // The clicked view hides itself before the list scrolls to the bottom.
                view.visibility = View.GONE
                activity.scrollRecycleViewToBottom()
            }
            6 -> {
                activity.setBulletEnable(
                    activity.liveMaskBinding.imgBulletEnable,
                    activity.liveMaskBinding.edtMessage,
                    activity.liveMaskBinding.groupBulletPrice
                )
            }
            7 -> {
                activity.finish()
            }
            8 -> {
                // Sets the local count to 0 and sends a ServicePurchaseModel with id 0 and count 0
                // as JSON of type SERVICE. When liveHub is null, only the local reset happens.
                activity.purchaseCount = 0
                val model = ServicePurchaseModel().apply {
                    id = 0
                    purchaseCount = 0
                }
                activity.liveHub?.let {
                    it.sendLiveMessage(
                        Gson().toJson(model),
                        LiveMessageType.SERVICE.code
                    )
                }
            }
            else -> {
                // Every code outside 0 to 8 lands here.
                activity.bottomSheetDialog?.dismiss()
            }
        }
    }
}
