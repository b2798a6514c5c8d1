/*
 * Handles clicks on a profile screen, either opening the follow lists for the shown user or
 * opening that user's live room or image. The follow lists need a signed-in, non-guest user; other
 * users get the guest dialog.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import unnamed.AppHelpers as ApplicationChecks
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.activity.MainFollowActivity
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.services.model.enums.FollowType
import com.melnevex.garvato.utils.UserGuestUtils

/**
 * Mode 0 opens the followers list, mode 1 the following list, any other mode the live room or the image.
 */
class MyProfileClickListener(
  private val fragment: MyProfileDetailFragment,
  private val userModel: UserModel,
  private val mode: Int,
) : View.OnClickListener {

  /**
   * This two-argument form uses mode 2, so it always takes the live-room-or-image branch.
   */
  constructor(fragment: MyProfileDetailFragment, userModel: UserModel) : this(fragment, userModel, 2)

  override fun onClick(view: View?) {
    when (mode) {
      0 -> {
        // The followers path gates on a login check, while the following path at 160 gates on the
        // guest check instead.
        if (ApplicationChecks.isLoggedIn(GarvaToApplication.Companion)) {
          fragment.startActivity(Intent(fragment.activity, MainFollowActivity::class.java).apply {
            putExtra("user_id", userModel.userId)
            putExtra("FOLLOW_TYPE", FollowType.FOLLOWER.value)
          })
        } else {
          UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
        }
      }
      1 -> {
        if (UserGuestUtils.isUserGuest()) {
          UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
        } else {
          // This goes through the fragment's result launcher rather than a plain startActivity, so
          // the fragment gets a result back from the following list.
          fragment.pendingResultLauncher.launch(Intent(fragment.activity, MainFollowActivity::class.java).apply {
            putExtra("user_id", userModel.userId)
            putExtra("FOLLOW_TYPE", FollowType.FOLLOWING.value)
          })
        }
      }
      else -> {
        // A currentLiveId of 0 means no live room to join. For example, 0 shows the image, while
        // 57 opens the live room.
        if (userModel.currentLiveId != 0) {
          fragment.openLiveRoom(userModel)
        } else {
          fragment.showImage(userModel)
        }
      }
    }
  }
}
