package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.View
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack

/**
 * Follow result for a widget user row (MultiActionClickListener kind 10): the spinner stops; after
 * a successful follow the user is marked as followed and the button goes away, after a failure it
 * stays for another try.
 */
class WidgetUserFollowCallback(
    private val holder: WidgetUserAdapter.UserHolder,
    private val item: WidgetUserItemsModel
) : FollowStatusCallBack {
    override fun onFollowStatus(isSuccess: Boolean) {
        holder.binding.btnFollowView.setProgressLoading(View.GONE)
        if (isSuccess) {
            item.isFollowing = true
            holder.binding.btnFollowView.visibility = View.GONE
        }
    }
}
