/*
 * Updates the profile sheet after a successful unfollow. It restores the follow button text,
 * lowers the shown follower count and clears the helper's following flag; in owner mode it also
 * shows the follow view again.
 */
package com.melnevex.garvato.helper

import android.view.View
import android.widget.TextView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.model.auth.UserModel
import kotlin.jvm.internal.Ref
import unnamed.FollowingStateListener

class UserFollowingOffListener(
    private val helper: ReportHelper,
    private val followerCountView: TextView,
    private val userRef: Ref.ObjectRef<UserModel?>,
    private val followButton: TextView
) : FollowingStateListener {
    override fun onRequestFollowingFinish() {
        if (helper.ownerMode) {
            helper.followView?.visibility = View.VISIBLE
        }
        // The count is derived from the loaded profile, e.g. a followerCount of 10 shows 9. The
        // profile model itself is not changed.
        followerCountView.text = (userRef.element?.let { it.followerCount - 1 }).toString()
        followButton.text = helper.mContext.resources.getString(R.string.common_follow_button)
        helper.following = false
    }
}
