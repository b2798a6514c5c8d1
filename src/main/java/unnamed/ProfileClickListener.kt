/*
 * Handles clicks on a user profile screen, choosing its behaviour by the action code fixed at
 * construction. The behaviours are starting a chat, starting a video call, opening the follower
 * list, or moving the view pager to the service or review tab. Most branches first report an
 * analytics event, sending a null nickname as "unknown".
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.activity.MainFollowActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.FollowType
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.UserGuestUtils

class ProfileClickListener(
    val fragment: UserProfileDetailFragment,
    val userModel: UserModel,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Action 0 starts a chat, 1 a video call, 2 opens followers and 3 the service tab. Every
        // other value, such as 4 or -1, selects the review tab.
        when (action) {
            0 -> {
                if (UserGuestUtils.isUserGuest()) UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                else {
                    Trackers.getProfileTracker()?.trackUserChatEvent(userModel.userId, userModel.nickname ?: "unknown")
                    // If the profile was opened from a chat, the listener closes the parent
                    // activity instead of fetching chat info again. With no listener set, nothing
                    // happens.
                    if (fragment.userProfileViewModel.isFromChat) fragment.mListener?.onFinishParentActivity()
                    else fragment.userProfileViewModel.fetchChatInfo(userModel.userId)
                }
            }

            1 -> {
                // Video Call
                fragment.context?.let { context: Context ->
                    if (UserGuestUtils.isUserGuest()) {
                        UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                        // Because let is inline, this return exits onClick itself.
                        return
                    }
                    val verifyEmailController = VerifyEmailController(context, fragment.disposable)
                    // Video call info is fetched only when the email check passes for the
                    // video-call feature.
                    if (verifyEmailController.checkIsEmailVerify(FeatureVerifyEmailType.VideoCallToProvider)) fragment.userProfileViewModel.fetchVideoCallInfo(userModel.userId)
                }
            }

            2 -> {
                // Follower Click
                if (UserGuestUtils.isUserGuest()) UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                else {
                    Trackers.getProfileTracker()?.trackUserStatFollowerClickEvent(userModel.userId, userModel.nickname ?: "unknown")
                    val intent = Intent(fragment.activity, MainFollowActivity::class.java)
                    intent.putExtra("user_id", userModel.userId)
                    intent.putExtra("FOLLOW_TYPE", FollowType.FOLLOWER.value)
                    fragment.startActivity(intent)
                }
            }

            // Unlike branches 0 to 2, the tab branches have no guest check.
            3 -> {
                Trackers.getProfileTracker()?.trackUserStatAnswerClickEvent(userModel.userId, userModel.nickname ?: "unknown")
                // The page index is the tab's position in a freshly built menu list, so it follows
                // that list's order.
                val index = fragment.createTabMenuList().indexOf(TabMenuProfileType.SERVICE)
                fragment.binding.viewPager.currentItem = index
            }

            else -> {
                Trackers.getProfileTracker()?.trackUserStatRatingClickEvent(userModel.userId, userModel.nickname ?: "unknown")
                val index = fragment.createTabMenuList().indexOf(TabMenuProfileType.REVIEW)
                fragment.binding.viewPager.currentItem = index
            }
        }
    }

}
