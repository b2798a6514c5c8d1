package unnamed

import com.melnevex.garvato.flow.login.model.auth.UserModel

/** ReportHelper's profile sheet: told once the profile and the follow status have both arrived. */
interface UserProfileListener {
    fun onRequestUserProfileFinish(user: UserModel, isFollowing: Boolean)
}
