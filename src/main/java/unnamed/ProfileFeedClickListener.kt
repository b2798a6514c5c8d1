/*
 * Routes a click on a profile feed item to the adapter's listener and picks the callback by the
 * position fixed at construction. With no listener set, a click does nothing.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.flow.userprofile.adapter.MyProfileFeedAdapter

class ProfileFeedClickListener(
    private val adapter: MyProfileFeedAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Positions 0 and 1 both open the revenue warning. Any position above 10 or below 0 falls
        // through to the video call menu.
        when (position) {
            0 -> adapter.mMyProfileFeedAdapterListener?.onRevenueWarningSignClick()
            1 -> adapter.mMyProfileFeedAdapterListener?.onRevenueWarningSignClick()
            // Without a user model, the rating callback gets user id 0.
            2 -> adapter.mMyProfileFeedAdapterListener?.onMoreProfileRating(adapter.userModel?.userId ?: 0)
            3 -> adapter.mMyProfileFeedAdapterListener?.onAchievementMenuClick()
            4 -> adapter.mMyProfileFeedAdapterListener?.onMoreLivePlaybackClick()
            5 -> adapter.mMyProfileFeedAdapterListener?.onMoreMyArticleClick()
            6 -> adapter.mMyProfileFeedAdapterListener?.onMorePersonalInfoClick()
            7 -> adapter.mMyProfileFeedAdapterListener?.onRevenueMenuClick()
            8 -> adapter.mMyProfileFeedAdapterListener?.onMoreScheduleLiveClick()
            9 -> adapter.mMyProfileFeedAdapterListener?.onMoreQaServiceClick(true)
            10 -> adapter.mMyProfileFeedAdapterListener?.onMorePersonalSkillClick()
            else -> adapter.mMyProfileFeedAdapterListener?.onVideoCallMenuClick()
        }
    }
}
