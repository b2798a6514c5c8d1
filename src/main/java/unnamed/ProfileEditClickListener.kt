/*
 * Handles a click on one of the edit controls in the profile "about me" tab. Code 0 opens the
 * personal-info editor and any other code opens the skills screen. Each path first records its own
 * analytics event. It then starts the screen through the fragment's matching result launcher, so
 * the fragment gets the result back.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.activity.PersonalInfoActivity
import com.melnevex.garvato.flow.userprofile.activity.UserSkillActivity
import com.melnevex.garvato.flow.userprofile.fragment.ProfileAboutMeTabFragment
import com.melnevex.garvato.utils.UserGuestUtils

class ProfileEditClickListener(
    private val fragment: ProfileAboutMeTabFragment,
    private val userModel: UserModel,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {

        when (action) {
            // edit "about me"
            0 -> {
                Trackers.profileTracker?.trackProfileEditAboutClickEvent()
                // A guest gets the guest dialog instead of the editor, and the tracking event
                // above is still recorded.
                if (GarvaToApplication.isLoggedIn()) {
                    val intent = Intent(fragment.activity, PersonalInfoActivity::class.java)
                    intent.putExtra("user_model", userModel)
                    fragment.editAboutMeLauncher.launch(intent)
                } else {
                    UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                }
            }

            // edit skills
            else -> {
                Trackers.profileTracker?.trackProfileEditSkillClickEvent()
                val intent = Intent(fragment.activity, UserSkillActivity::class.java)
                val currentUserId = GarvaToApplication.activeUser.user?.userId
                // With no signed-in user, currentUserId is null, so isOwner stays false unless
                // userModel.userId is also null. The skills screen has no login check and opens
                // either way.
                val isOwner = currentUserId == userModel.userId
                intent.putExtra("user_id", userModel.userId)
                // The skills screen is told whether editing is allowed, so someone viewing another
                // user's profile gets it read-only.
                intent.putExtra("can_edit", isOwner)
                fragment.editSkillLauncher.launch(intent)
            }
        }
    }
}
