/*
 * Handles clicks from the teller monthly ranking list: follow requests go to the activity's follow
 * view model, guest prompts go to UserGuestUtils with the activity's launcher, and a teller tap
 * opens that user's profile feed.
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.flow.fortune.teller.ui.TellerMonthlyRankingActivity
import com.melnevex.garvato.flow.fortune.teller.TellerMonthlyRankingAdapter
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.UserGuestUtils

internal class TellerRankingClickListener(
	private val activity: TellerMonthlyRankingActivity
) : TellerMonthlyRankingAdapter.TellerRankingListener {
	override fun onFollowClick(
		position: Int, 
		nickname: String, 
		listener: FollowStatusCallBack
	) {
		// The callback is put into its loading state before the follow request is passed on,
		// together with the position and nickname.
		listener.onLoading()
		activity.followUserViewModel.followUser(position, nickname, listener)
	}

	override fun onShowDialogForUserGuest() {
		UserGuestUtils.showDialogUserGuest(activity, activity.activityLauncher)
	}

	override fun onTellerClick(userItemsModel: ShortUserModel) {
		val intent = Intent(activity, UserProfileFeedActivity::class.java)
		intent.putExtra("user_id", userItemsModel.userId)
		activity.startActivity(intent)
	}

}
