/*
 * Handles member clicks and pull-to-refresh for VillageDetailActivity. A member tap opens that
 * user's profile feed. A follow-button tap goes to the view model unless the user is a guest. A
 * refresh flags the view model as refreshing, then reloads its data.
 */
package unnamed

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.village.VillageDetailActivity
import com.melnevex.garvato.flow.village.adapter.VillageMemberRankingAdapter
import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.utils.UserGuestUtils

class VillageDetailClickListener(private val activity: VillageDetailActivity) :
  VillageMemberRankingAdapter.OnVillageMemberClickListener,
  VillageMemberRankingAdapter.OnFollowButtonClickListener,
  SwipeRefreshLayout.OnRefreshListener{

  override fun onVillageMemberClick(member: VillageMember) {
    val intent = Intent(activity, UserProfileFeedActivity::class.java).also {
      // Passes the member's userId in the user_id extra.
      it.putExtra("user_id", member.userId)
    }
    activity.startActivity(intent)
  }

  override fun onFollowButtonClick(member: VillageMember) {
    activity.run {
      // Guests get the same handling in both branches: the guest dialog is shown and
      // updateFollowingStatus is called with the member. Non-guests unfollow when already
      // following and follow otherwise.
      if(member.isFollowing) {
        if (UserGuestUtils.isUserGuest()) {
          UserGuestUtils.showDialogUserGuest(this)
          memberRankingAdapter.updateFollowingStatus(member)
        } else {
          viewModel.unfollowUser(member)
        }
      } else {
        if (UserGuestUtils.isUserGuest()) {
          UserGuestUtils.showDialogUserGuest(this)
          memberRankingAdapter.updateFollowingStatus(member)
        } else {
          viewModel.followUser(member)
        }
      }
    }
  }

  override fun onRefresh() {
    // The flag is set before refreshData is called, so it is already true while the reload runs.
    activity.viewModel.isRefreshing = true
    activity.viewModel.refreshData()
  }

}
