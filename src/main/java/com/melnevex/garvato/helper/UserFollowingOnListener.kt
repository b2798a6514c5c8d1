/*
 * Updates the profile sheet after a successful follow. It sets the unfollow text and marks the
 * helper as following. In owner mode it hides the follow view, and it tells the report listener
 * which user was followed.
 */
package com.melnevex.garvato.helper

import android.view.View
import android.widget.TextView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.model.auth.UserModel
import kotlin.jvm.internal.Ref
import unnamed.FollowingStateListener

class UserFollowingOnListener(
    private val helper: ReportHelper,
    private val followerCountView: TextView,
    private val userRef: Ref.ObjectRef<UserModel?>,
    private val followButton: TextView,
    private val listener: ReportHelper.ReportUserListener,
    private val userId: Int
) : FollowingStateListener {

    override fun onRequestFollowingFinish() {
        if (helper.ownerMode) {
            helper.followView?.visibility = View.GONE
        }
        // Shows the loaded profile's followerCount unchanged, e.g. 10 stays 10, unlike the
        // unfollow path, which subtracts one.
        followerCountView.text = userRef.element?.followerCount?.toString()
        followButton.text = helper.mContext.resources.getString(R.string.unfollow)
        helper.following = true
        // Called last, after the sheet's own state is updated.
        listener.onFollowingUser(userId)

    }
}
