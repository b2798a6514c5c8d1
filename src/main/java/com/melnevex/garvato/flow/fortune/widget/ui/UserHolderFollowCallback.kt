/*
 * Follow callback for a user row: the follow button's loading indicator is always hidden, and on
 * success the button itself is hidden too.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.View
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack

class UserHolderFollowCallback(private val holder: WidgetUserAdapter.UserHolder) : FollowStatusCallBack {

    override fun onFollowStatus(isSuccess: Boolean) {
        holder.binding.apply {
            btnFollowView.setProgressLoading(View.GONE)
            if (isSuccess) {
                btnFollowView.visibility = View.GONE
            }
        }
    }
}
